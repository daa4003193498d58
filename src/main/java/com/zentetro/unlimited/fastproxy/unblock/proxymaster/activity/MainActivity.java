/*
 * Carries out the abstract jobs of UIActivity through the VPN SDK entry point h4: login and
 * logout, login and connection state, connect, disconnect, the server list, the current server and
 * traffic. Every SDK result comes back through a b_2 callback, with one method a for the value and
 * one for an error l. Choosing a region in the list ends in onUpdate, which stores it and starts
 * the VPN, stopping it first when already connected. connectVpn uses that region only while
 * AppState.selectedLine is server. SDK errors are shown as a toast, and a failed connect or
 * disconnect re-reads the state so the screen matches the SDK.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.partner.api.i.e;
import com.anchorfree.sdk.h4;
import com.anchorfree.vpnsdk.i.b_2;
import com.anchorfree.vpnsdk.k.l;
import com.anchorfree.vpnsdk.vpnservice.d2;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.AppState;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.MainApplication;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.adapter.AllRegionListAdapter;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.dialog.LoginDialog;

import java.util.List;

/**
 * The launcher: runs every job of UIActivity through the VPN SDK.
 */
public class MainActivity extends UIActivity implements UIActivity.ConnectionListener, LoginDialog.LoginHelper {

    private AllRegionListAdapter regionAdapter;
    /**
     * The region last chosen in the list; connectVpn uses it while AppState.selectedLine is "server".
     */
    private d_2 selectedRegion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A chosen row goes to listener, a field of UIActivity, rather than straight to onUpdate.
        regionAdapter = new AllRegionListAdapter(new AllRegionListAdapter.RegionSelectListener() {
            @Override
            public void onRegionSelected(d_2 regionEntry) {
                listener.onUpdate(regionEntry);
            }
        });
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        regionsRecyclerView.setAdapter(regionAdapter);
    }

    @Override
    public void setLoginParams(String hostUrl, String carrierId) {
        ((MainApplication) getApplication()).saveConfig(hostUrl, carrierId);
    }

    @Override
    public void login() {
        // The in-progress display is shown before the asynchronous call, and both callbacks end it
        // with showLoginState.
        showLoggingIn();
        h4.a().b().a(new b_2<Boolean>() {
            @Override
            public void a(Boolean loggedIn) {
                showLoginState();
                // After a successful login the connection state is read again so the connect
                // controls match the SDK.
                updateConnectionState();
            }

            @Override
            public void a(l error) {
                showLoginState();
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void onLoggedIn() {
        // Logs out through the backend's c method. On success the labels are set directly, and on
        // failure the labels stay as they were.
        h4.a().b().c(new b_2<Boolean>() {
            @Override
            public void a(Boolean loggedOut) {
                // Not through updateConnectionState: its logged-out branch would log in again at once.
                loginBtnTextView.setText(R.string.log_in);
                loginStateTextView.setText(R.string.logged_out);
            }

            @Override
            public void a(l error) {
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void checkConnectionState(final b_2<Boolean> callback) {
        h4.b(new b_2<d2>() {
            @Override
            public void a(d2 state) {
                // Only CONNECTED answers true; every other state counts as not connected.
                callback.a(state == d2.CONNECTED);
            }

            @Override
            public void a(l error) {
                // An error is passed through to the caller's callback unchanged.
                callback.a(error);
            }
        });
    }

    @Override
    protected void checkLoginState(b_2<Boolean> callback) {
        h4.a().b().b(callback);
    }

    @Override
    protected void connectVpn() {
        // Example: with selectedLine server and the nl region chosen, the country is nl. Any other
        // line, or no region chosen yet, gives null, which starts the VPN without a country.
        String country = TextUtils.equals(AppState.selectedLine, "server") && selectedRegion != null
                ? selectedRegion.a() : null;
        h4.a().c().a(country, new b_2<Boolean>() {
            @Override
            public void a(Boolean started) {
                // Status polling starts only once the start call has succeeded.
                startStatusPolling();
            }

            @Override
            public void a(l error) {
                showToast(error.getMessage());
                // After a failed start the state is re-read. The tests show this also logs in
                // again with the saved host and carrier.
                updateConnectionState();
            }
        });
    }

    @Override
    protected void disconnectVpn() {
        h4.a().c().b(new b_2<Boolean>() {
            @Override
            public void a(Boolean stopped) {
                // Polling stops only after the stop succeeds; on failure the state is re-read
                // instead.
                stopStatusPolling();
            }

            @Override
            public void a(l error) {
                showToast(error.getMessage());
                updateConnectionState();
            }
        });
    }

    @Override
    protected void refreshServers() {
        h4.a().b().d(new b_2<List<d_2>>() {
            @Override
            public void a(List<d_2> countries) {
                regionAdapter.setRegions(countries, false);
            }

            @Override
            public void a(l error) {
                showToast(error.getMessage());
            }
        });
    }

    @Override
    public void onUpdate(d_2 region) {
        // The country list is hidden at once, before any of the asynchronous work.
        Countries.setVisibility(View.GONE);
        // Stored before connectVpn runs, because connectVpn reads selectedRegion rather than
        // taking the region as an argument.
        selectedRegion = region;
        checkConnectionState(new b_2<Boolean>() {
            @Override
            public void a(Boolean connected) {
                if (connected) {
                    // Moves the running connection: stop, then start on the new region.
                    h4.a().c().b(new b_2<Boolean>() {
                        @Override
                        public void a(Boolean stopped) {
                            // The new start runs only after the stop has succeeded. If the stop
                            // fails, only a toast is shown and the VPN keeps its old region.
                            connectVpn();
                        }

                        @Override
                        public void a(l error) {
                            showToast(error.getMessage());
                        }
                    });
                } else {
                    connectVpn();
                }
            }

            @Override
            public void a(l error) {
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void fetchCurrentServer(b_2<String> callback) {
        // The callback gets the country code the VPN runs on, or null on the optimal server.
        h4.a().c().c(callback);
    }

    @Override
    protected void updateStats() {
        h4.a().b().e(new b_2<e>() {
            @Override
            public void a(e remainingTraffic) {
                showTrafficStats(remainingTraffic);
            }

            // A failed traffic query is ignored, so the shown stats stay as they were.
            @Override
            public void a(l error) {
            }
        });
    }
}
