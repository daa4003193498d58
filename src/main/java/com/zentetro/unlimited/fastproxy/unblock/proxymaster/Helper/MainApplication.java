/*
 * Sets up the VPN client when the process starts and again whenever a new backend host or carrier
 * id is saved. saveConfig writes both values to private shared preferences and then calls
 * applyVpnConfig. applyVpnConfig reads the values back with built-in defaults, builds the client
 * info and passes it, a notification setup and further options to the SDK. The notification setup
 * names the same "vpn" channel that createVpnChannel registers, so the channel is created first.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.h4;
import com.anchorfree.sdk.m4;
import com.anchorfree.sdk.n4;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;

public class MainApplication extends Application {

    private void createVpnChannel() {
        // Notification channels exist only from Android 8.0 (API 26). On older versions the
        // notification needs no channel, so the method does nothing there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        String channelId = "vpn";
        NotificationChannel notificationChannel =
                new NotificationChannel(channelId, "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription("VPN notification");
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Registering an id that already exists does not add a second channel, so repeated calls
        // still leave one channel with this id.
        manager.createNotificationChannel(notificationChannel);
    }

    public SharedPreferences getPrefs() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
    }

    public void saveConfig(String host, String carrierId) {
        SharedPreferences prefs = getPrefs();
        // An empty or null host removes the stored key instead of saving an empty string, so
        // applyVpnConfig falls back to its default host. The carrier id below is handled the same
        // way.
        if (TextUtils.isEmpty(host)) {
            prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", host).apply();
        }

        if (TextUtils.isEmpty(carrierId)) {
            prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
        }

        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the reads in applyVpnConfig already see these values.
        applyVpnConfig();
    }

    public void applyVpnConfig() {
        createVpnChannel();

        SharedPreferences prefs = getPrefs();

        ClientInfo.b_2 clientInfoBuilder = ClientInfo.newBuilder();

        clientInfoBuilder.a(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
        clientInfoBuilder.b(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "your_carrier_id"));

        ClientInfo clientInfo = clientInfoBuilder.a();

        n4 builder = m4.b();
        builder.a(false);

        h4.a(clientInfo, builder.a());

        h4.a(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId("vpn")
                .build());

        h4.a(2);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // This runs on every process start, after MultiDex is installed, so a saved host and
        // carrier take effect before any activity opens.
        applyVpnConfig();
    }
}
