/*
 * Drives the main screen of a VPN client: it binds the views, wires the menu, share, feedback and
 * privacy actions, loads banner and interstitial ads, and redraws the screen from connection,
 * login and current-server results. Subclasses supply the VPN work through the abstract methods:
 * connecting, disconnecting, state and login checks, server fetching and stats. Polling is a
 * self-reposting refreshTask on a main-looper handler, started from onResume when connected and
 * stopped in onPause. The fields connected, popupEnabled, firstConnect and gifVisible, plus the
 * static AppState.selectedLine, carry state between click handlers and the state updates. onCreate
 * must run first, because it binds every view and sets loginHelper and listener.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import b.d.a.a.a.a.a.a_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anchorfree.partner.api.i.e;
import com.anchorfree.sdk.h4;
import com.anchorfree.vpnsdk.i.b_2;
import com.anchorfree.vpnsdk.k.l;
import com.anchorfree.vpnsdk.vpnservice.d2;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.AppState;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.MainApplication;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.PrefsStore;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.dialog.LoginDialog;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.dialog.NoNetworkDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.e1;

import java.util.ArrayList;
import java.util.Locale;

public abstract class UIActivity extends AppCompatActivity {

    protected static final String logTag = MainActivity.class.getSimpleName();
    @BindView(R.id.connect_btn)
    TextView connectBtnTextView;
    /**
     * Starts true; updateGifVisibility turns it into VISIBLE or INVISIBLE, so when hidden the
     * animation layout still keeps its space.
     */
    protected boolean gifVisible = true;
    @BindView(R.id.login_progress)
    ProgressBar loginProgressBar;
    ArrayList<com.anchorfree.partner.api.f.d_2> serverList = new ArrayList<com.anchorfree.partner.api.f.d_2>();
    @BindView(R.id.connection_state)
    TextView connectionStateTextView;
    @BindView(R.id.login_state)
    TextView loginStateTextView;
    /**
     * Boxed flag that starts false, so the unboxing in updateConnectionState cannot hit null.
     * CONNECTED sets it to true and IDLE sets it to false. The false-to-true change is what shows
     * the success banner once per connection.
     */
    Boolean connected = false;
    @BindView(R.id.login_btn)
    TextView loginBtnTextView;
    @BindView(R.id.RecyclerServers)
    RecyclerView regionsRecyclerView;
    @BindView(R.id.popupDis)
    RelativeLayout popupDis;
    /**
     * Cleared while the disconnect overlay is up and set back by Disconnect or by the IDLE state.
     * While it is false, tapping connect in the not-connected branch does nothing. The Later
     * button does not reset it.
     */
    boolean popupEnabled = true;
    /**
     * Reset to zero whenever the state turns IDLE.
     */
    int connectedSeconds;
    @BindView(R.id.clock)
    Chronometer clock;
    @BindView(R.id.optimal_server_btn)
    TextView currentServerBtn;
    @BindView(R.id.ToggleStart)
    ToggleButton ToggleStart;
    @BindView(R.id.ToggleNotification)
    ToggleButton ToggleNotification;
    @BindView(R.id.line1)
    RelativeLayout line1;
    @BindView(R.id.line2)
    RelativeLayout line2;
    @BindView(R.id.mainFeed)
    TextView mainFeed;
    @BindView(R.id.FeedBackMain)
    TextView FeedBackMain;
    @BindView(R.id.FAQbtn)
    LinearLayout FAQbtn;
    @BindView(R.id.openServerList)
    LinearLayout openServerList;
    @BindView(R.id.selected_server)
    ImageView selectedServerImageView;
    @BindView(R.id.ConnSuccess)
    TextView ConnSuccess;
    @BindView(R.id.LLFAQ)
    LinearLayout LLFAQ;
    @BindView(R.id.LLFeed)
    LinearLayout LLFeed;
    @BindView(R.id.LLPrivacy)
    LinearLayout LLPrivacy;
    @BindView(R.id.LLShare)
    LinearLayout LLShare;
    @BindView(R.id.hoursegif)
    ImageView hoursegif;
    @BindView(R.id.Navigation)
    ImageView Navigation;
    @BindView(R.id.VPN)
    ImageView VPN;
    @BindView(R.id.Countries)
    LinearLayout Countries;
    @BindView(R.id.hourseGifLayout)
    RelativeLayout hourseGifLayout;
    PrefsStore prefsHelper;
    @BindView(R.id.VPNLayout)
    RelativeLayout VPNLayout;
    @BindView(R.id.MORELayout)
    LinearLayout MORELayout;
    /**
     * Filled in onCreate from the "startVPN" preference. The value "start" schedules an automatic
     * connect. ToggleStart writes "start" or "stop".
     */
    String vpnCommand = "";
    void checkNetworks() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (mWifi != null && mWifi.isConnectedOrConnecting()) {
        } else if (mMobile != null && mMobile.isConnectedOrConnecting()) {
        }
    }
    /**
     * Returns false when there is no active network, and otherwise the active network's
     * isConnected result. onCreate calls it once to decide whether to show NoNetworkDialog.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {

            // There are no active networks.
            return false;
        } else
            return ni.isConnected();
    }
    private AdView adView;
    private AdView mainAdView;
    private AdView popupAdView;
    private InterstitialAd interstitialAd;
    /**
     * Bound to the main looper, so refreshTask and its reposts run on the UI thread no matter
     * which thread calls startStatusPolling.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run refreshes the state and then the stats, and reposts itself 10 * 1000 = 10000 ms
     * later. The chain only ends when stopStatusPolling removes the pending callback.
     */
    final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateConnectionState();
            updateStats();
            handler.postDelayed(refreshTask, 10 * 1000);
        }
    };
    /**
     * True until the first not-connected-to-CONNECTED change seen by this activity instance. After
     * that, the interstitial step in the CONNECTED branch is skipped for the rest of the
     * instance's life.
     */
    boolean firstConnect = true;

    protected void showTrafficStats(e trafficStats) {
        if (!trafficStats.c()) {
            String outUsage = a_2.a(trafficStats.b()) + "Mb";
            String inUsage = a_2.a(trafficStats.a()) + "Mb";
        }
    }

    /**
     * A new dialog is built on every call. Touching outside does not close it; Accept dismisses
     * it.
     */
    private void showPrivacyPolicy() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        LayoutInflater inflater = LayoutInflater.from(UIActivity.this);
        // Inflating with a null parent means the root view's layout_ attributes from the XML are
        // not applied. The dialog sizes the view itself through setView.
        final View rootView = inflater.inflate(R.layout.privacy_policy, null);
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.setView(rootView);
        rootView.findViewById(R.id.Accept).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The subclass passes a string or null to the callback. updateConnectionState compares it
     * against two-letter codes to choose the server label and flag image.
     */
    protected abstract void fetchCurrentServer(b_2<String> callback);

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showTraffic(long tout, long tin) {
        String outUsage = a_2.a(tout, false);
        String inUsage = a_2.a(tin, false);
    }

    /**
     * The Boolean result is unboxed directly in onConnectBtnClick and onResume, so a null result
     * would throw NullPointerException there.
     */
    protected abstract void checkConnectionState(b_2<Boolean> callback);

    /**
     * The result is unboxed in onLoginBtnClick, so it must not be null.
     */
    protected abstract void checkLoginState(b_2<Boolean> callback);

    /**
     * Each polling tick calls this right after updateConnectionState.
     */
    protected abstract void updateStats();

    /**
     * onServerChooserClick calls this after the Countries panel is made visible.
     */
    protected abstract void refreshServers();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * onCreate casts the activity to this interface, so every concrete subclass must implement it.
     */
    public interface ConnectionListener {
        public void onUpdate(com.anchorfree.partner.api.f.d_2 update);
    }

    public ConnectionListener listener;


    /**
     * Asks the subclass whether the VPN is connected. If it is, a confirmation overlay opens
     * instead of disconnecting at once. If it is not, and popupEnabled is true, the clock is reset
     * and connectVpn runs. Example: a tap while connected sets popupEnabled to false and shows
     * popupDis. Later only hides the overlay. Disconnect hides it, sets popupEnabled back to true
     * and calls disconnectVpn.
     */
    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View view) {
        checkConnectionState(new b_2<Boolean>() {
            @Override
            public void a(l error) {
            }

            @Override
            public void a(final Boolean connected) {
                if (connected) {
                    // if connected, disconnect
                    popupEnabled = false;
                    popupDis.setVisibility(View.VISIBLE);
                    // An empty click listener makes the overlay clickable, so taps on it are
                    // consumed and do not reach the views underneath.
                    popupDis.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        }
                    });


                    // The listeners are set again on every tap. setOnClickListener replaces the
                    // earlier listener, so handlers never pile up.
                    TextView btnLater = findViewById(R.id.Later);
                    btnLater.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupDis.setVisibility(View.GONE);
                        }


                    });

                    TextView btnDisconnect = findViewById(R.id.Disconnect);
                    btnDisconnect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupDis.setVisibility(View.GONE);
                            if (interstitialAd.a()) {
                                interstitialAd.b();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                            // Restored before disconnectVpn so that a connect tap works again even
                            // before an IDLE update arrives.
                            popupEnabled = true;
                            disconnectVpn();

                        }
                    });


                } else if (popupEnabled) {
                    // Setting the base to the current elapsed time makes the chronometer start
                    // from zero when the CONNECTED branch starts it.
                    clock.setBase(SystemClock.elapsedRealtime());
                    connectVpn();
                }
            }
        });
    }

    protected abstract void connectVpn();

    protected abstract void disconnectVpn();

    /**
     * showGif and hideGif only set the flag; updateGifVisibility applies it to the layout.
     */
    protected void hideGif() {
        this.gifVisible = false;
        updateGifVisibility();
    }

    /**
     * Hides the progress bar and shows the login text; showLoggingIn does the reverse.
     */
    protected void showLoginState() {
        loginProgressBar.setVisibility(View.GONE);
        loginStateTextView.setVisibility(View.VISIBLE);
    }

    protected abstract void onLoggedIn();

    LoginDialog.LoginHelper loginHelper;

    /**
     * When logged in, this hands off to the subclass's onLoggedIn. Otherwise it reads the host and
     * carrier id from the application's preferences, falling back to the built-in defaults, and
     * calls login. loginHelper is set only in onCreate when the activity implements
     * LoginDialog.LoginHelper; if it was never set, this branch throws NullPointerException.
     */
    @OnClick(R.id.login_btn)
    public void onLoginBtnClick(View view) {
        checkLoginState(new b_2<Boolean>() {
            @Override
            public void a(l error) {
            }

            @Override
            public void a(final Boolean loggedIn) {
                if (loggedIn) {
                    onLoggedIn();
                } else {
                    SharedPreferences prefs = ((MainApplication) getApplication()).getPrefs();
                    // The same two preference keys and defaults are read in onCreate and
                    // updateConnectionState too, so a change to them has to be made in all three
                    // places.
                    loginHelper.setLoginParams(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"),
                            prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
                    loginHelper.login();
                }
            }
        });
    }

    protected void showGif() {
        this.gifVisible = true;
        updateGifVisibility();
    }

    protected void showLoggingIn() {
        loginProgressBar.setVisibility(View.VISIBLE);
        loginStateTextView.setVisibility(View.GONE);
    }

    protected void updateGifVisibility() {
        hourseGifLayout.setVisibility(gifVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Removing first keeps at most one refreshTask chain queued; calling this twice still gives
     * one tick every 10 s. post runs the first tick without delay.
     */
    protected void startStatusPolling() {
        stopStatusPolling();
        handler.post(refreshTask);
    }

    /**
     * After removing the pending tick it runs one more state update, so the screen shows the state
     * at the moment polling stopped.
     */
    protected void stopStatusPolling() {
        handler.removeCallbacks(refreshTask);
        updateConnectionState();
    }

    /**
     * Starts three separate queries, each with its own callback. The first redraws from the
     * connection state, the second from the login result, and the third from the current server.
     */
    protected void updateConnectionState() {
        h4.b(new b_2<d2>() {
            @Override
            public void a(l error) {
            }

            @Override
            public void a(d2 connectionInfo) {
                // Only the listed states change the views; any other value falls through the
                // switch and leaves the screen as it was.
                switch (connectionInfo) {
                    case CONNECTED:
                        // Runs only on the change from not connected. It shows the success banner
                        // and hides the server list, and on the first connect of this instance it
                        // also runs the interstitial step.
                        if (!connected) {
                            ConnSuccess.setVisibility(View.VISIBLE);
                            Countries.setVisibility(View.GONE);
                            if (firstConnect) {
                                firstConnect = false;
                                if (interstitialAd.a()) {
                                    interstitialAd.b();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }

                        }
                        connected = true;
                        clock.setVisibility(View.VISIBLE);
                        clock.start();
                        // The banner hides 3000 ms later. This runs on every CONNECTED update, so
                        // with polling a new hide is posted on each 10 s tick.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ConnSuccess.setVisibility(View.GONE);

                            }

                        }, 3000);
                        connectBtnTextView.setEnabled(true);
                        connectBtnTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.cross_btn));
                        connectBtnTextView.setVisibility(View.VISIBLE);
                        connectionStateTextView.setText("Disconnect");
                        connectionStateTextView.setTextColor(Color.parseColor("#007CFF"));
                        connectionStateTextView.setBackgroundResource(R.drawable.connectok);
                        hideGif();
                        break;
                    // Resets the clock, the counter and popupEnabled, and sets connected to false,
                    // so the next CONNECTED update counts as a new connection and shows the banner
                    // again.
                    case IDLE:
                        connectBtnTextView.setEnabled(true);
                        connectedSeconds = 0;
                        clock.stop();
                        popupEnabled = true;
                        connected = false;
                        clock.setVisibility(View.GONE);
                        connectBtnTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.carrot_btn));
                        connectionStateTextView.setText(R.string.disconnected);
                        connectBtnTextView.setVisibility(View.VISIBLE);
                        connectionStateTextView.setTextColor(Color.parseColor("#ffffff"));
                        connectionStateTextView.setBackgroundResource(R.drawable.connect);

                        hideGif();
                        break;
                    // The three connecting states share one branch: the connect button is hidden
                    // and disabled and the animation is shown until a later state replaces it.
                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_VPN:
                        connectBtnTextView.setVisibility(View.GONE);

                        connectionStateTextView.setText(R.string.connecting);
                        connectionStateTextView.setVisibility(View.VISIBLE);
                        connectBtnTextView.setEnabled(false);
                        showGif();
                        break;
                    // Only disables the button and changes the text; the clock, the animation and
                    // the connected flag keep their previous values.
                    case PAUSED:
                        connectBtnTextView.setEnabled(false);
                        connectionStateTextView.setText(R.string.paused);

                        break;
                }
            }
        });

        // When the result is false, login is started with the stored parameters. Because this runs
        // on every polling tick, a logged-out session retries login every 10 s while polling runs.
        h4.a().b().b(new b_2<Boolean>() {
            @Override
            public void a(l error) {
            }

            @Override
            public void a(Boolean loggedIn) {
                loginBtnTextView.setText(loggedIn ? R.string.log_out : R.string.log_in);
                if (loggedIn) {
                    loginStateTextView.setText(R.string.logged_in);
                } else {
                    loginStateTextView.setText(R.string.logged_out);

                    SharedPreferences prefs = ((MainApplication) getApplication()).getPrefs();
                    loginHelper.setLoginParams(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"),
                            prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
                    loginHelper.login();
                }
            }
        });

        fetchCurrentServer(new b_2<String>() {
            @Override
            public void a(l error) {
                // On an error the label falls back to the optimal-server text with the earth
                // image.
                currentServerBtn.setText(R.string.optimal_server);
                selectedServerImageView.setImageResource(R.drawable.earth);
            }

            @Override
            public void a(final String s) {
                // Views are touched only through runOnUiThread, because the callback's thread is
                // not fixed by this code.
                runOnUiThread(new Runnable() {
                    public void run() {
                        currentServerBtn.setText(s != null ? R.string.current_server:R.string.optimal_server);
                        if (TextUtils.equals(AppState.selectedLine, "line1")) {
                            currentServerBtn.setText("Video Line 1");
                            selectedServerImageView.setImageResource(R.drawable.hulu);
                        } else if (TextUtils.equals(AppState.selectedLine, "line2")) {
                            currentServerBtn.setText("Video Line 2");
                            selectedServerImageView.setImageResource(R.drawable.netflix);


                        } else if (TextUtils.equals(s, "no")) {
                            currentServerBtn.setText("NO is Connected");
                            selectedServerImageView.setImageResource(R.drawable.no);


                        } else if (TextUtils.equals(s, "ru")) {
                            currentServerBtn.setText("RU is Connected");
                            selectedServerImageView.setImageResource(R.drawable.ru);


                        } else if (TextUtils.equals(s, "in")) {
                            currentServerBtn.setText("IN is Connected");
                            selectedServerImageView.setImageResource(R.drawable.in);


                        } else if (TextUtils.equals(s, "jp")) {
                            currentServerBtn.setText("JP is Connected");
                            selectedServerImageView.setImageResource(R.drawable.jp);


                        } else if (TextUtils.equals(s, "dk")) {
                            currentServerBtn.setText("DK is Connected");
                            selectedServerImageView.setImageResource(R.drawable.dk);


                        } else if (TextUtils.equals(s, "mx")) {
                            currentServerBtn.setText("MX is Connected");
                            selectedServerImageView.setImageResource(R.drawable.mx);


                        } else if (TextUtils.equals(s, "it")) {
                            currentServerBtn.setText("IT is Connected");
                            selectedServerImageView.setImageResource(R.drawable.it);


                        } else if (TextUtils.equals(s, "fr")) {
                            currentServerBtn.setText("FR is Connected");
                            selectedServerImageView.setImageResource(R.drawable.fr);


                        } else if (TextUtils.equals(s, "ua")) {
                            currentServerBtn.setText("UA is Connected");
                            selectedServerImageView.setImageResource(R.drawable.ua);


                        } else if (TextUtils.equals(s, "es")) {
                            currentServerBtn.setText("ES is Connected");
                            selectedServerImageView.setImageResource(R.drawable.es);


                        } else if (TextUtils.equals(s, "br")) {
                            currentServerBtn.setText("BR is Connected");
                            selectedServerImageView.setImageResource(R.drawable.br);


                        } else if (TextUtils.equals(s, "se")) {
                            currentServerBtn.setText("SE is Connected");
                            selectedServerImageView.setImageResource(R.drawable.se);


                        } else if (TextUtils.equals(s, "au")) {
                            currentServerBtn.setText("AU is Connected");
                            selectedServerImageView.setImageResource(R.drawable.au);


                        } else if (TextUtils.equals(s, "sg")) {
                            currentServerBtn.setText("SG is Connected");
                            selectedServerImageView.setImageResource(R.drawable.sg);


                        } else if (TextUtils.equals(s, "cz")) {
                            currentServerBtn.setText("CZ is Connected");
                            selectedServerImageView.setImageResource(R.drawable.cz);
                        } else if (TextUtils.equals(s, "gb")) {
                            currentServerBtn.setText("GB is Connected");
                            selectedServerImageView.setImageResource(R.drawable.gb);


                        } else if (TextUtils.equals(s, "ie")) {
                            currentServerBtn.setText("IE is Connected");
                            selectedServerImageView.setImageResource(R.drawable.ie);


                        } else if (TextUtils.equals(s, "ca")) {
                            currentServerBtn.setText("CA is Connected");
                            selectedServerImageView.setImageResource(R.drawable.ca);


                        } else if (TextUtils.equals(s, "nl")) {
                            currentServerBtn.setText("NL is Connected");
                            selectedServerImageView.setImageResource(R.drawable.nl);


                        } else if (TextUtils.equals(s, "us")) {
                            currentServerBtn.setText("US is Connected");
                            selectedServerImageView.setImageResource(R.drawable.us);


                        } else if (TextUtils.equals(s, "tr")) {
                            currentServerBtn.setText("TR is Connected");
                            selectedServerImageView.setImageResource(R.drawable.tr);


                        }
                    }
                });
            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. setContentView must come before ButterKnife.bind so the bound views
        // exist, and bind must come before the first view use at the Glide call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Applies the English locale's left-to-right layout direction to the resources. The guard
        // is needed because setLayoutDirection exists only from JELLY_BEAN_MR1 on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration config = getResources().getConfiguration();
            config.setLayoutDirection(Locale.ENGLISH);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        e1.n oneSignalBuilder = e1.o(this);

        oneSignalBuilder.a(e1.z.Notification);
        oneSignalBuilder.a(true);
        oneSignalBuilder.a();
        AppLovinSdk.initializeSdk(this);
        ButterKnife.bind(this);
        prefsHelper = new PrefsStore(this);
        vpnCommand = prefsHelper.getValue("startVPN");
        checkNetworks();

        // Glide decodes the drawable resource as an animated GIF into hoursegif.
        Glide.with(UIActivity.this).load(Integer.valueOf(R.drawable.h1g)).asGif().into(hoursegif);
        // Network availability is checked only here at creation; later connectivity changes do not
        // reopen the dialog.
        if (!isNetworkConnected()) {
            NoNetworkDialog dialog = new NoNetworkDialog(UIActivity.this);
            dialog.showDialog();

        }
        LLFAQ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(UIActivity.this, FAQActivity.class));
            }
        });


        ToggleNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });


        // This and the two listeners below build the same feedback email intent, so any change has
        // to be repeated in all three.
        LLFeed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "YOUR_FEEDBACK_HERE");
                startActivity(intent);
            }
        });
        mainFeed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "YOUR_FEEDBACK_HERE");
                startActivity(intent);
            }
        });


        FeedBackMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "YOUR_FEEDBACK_HERE");
                startActivity(intent);
            }
        });
        LLPrivacy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showPrivacyPolicy();
            }
        });
        // Shares plain text with the app name as the subject and a store link built from the
        // package name. Any exception, such as there being no app to handle it, is caught and
        // nothing is shown.
        LLShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                try {
                    Intent i = new Intent(
                            Intent.ACTION_SEND);
                    i.setType("text/plain");
                    String shareBody = "\nLet me recommend you this application\n\n";
                    i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(
                            R.string.app_name));
                    i.putExtra(Intent.EXTRA_TEXT, shareBody
                            + "https://play.google.com/store/apps/details?id="
                            + "com.zentetro.unlimited.fastproxy.unblock.proxymaster" + "\n\n");
                    startActivity(Intent.createChooser(i,
                            "choose one"));
                } catch (Exception e) {
                }
            }
        });
        // Stores "start" or "stop" under "startVPN"; the next onCreate reads it back into
        // vpnCommand to decide on the automatic connect.
        ToggleStart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    prefsHelper.save("startVPN", "start");
                } else {
                    prefsHelper.save("startVPN", "stop");
                }
            }
        });
        // The static AppState.selectedLine is set before connectVpn so the connect logic and the
        // server label both see it. This class never clears it, so the video-line label persists
        // until the value is overwritten.
        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AppState.selectedLine = "line1";
                connectVpn();
            }
        });
        line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AppState.selectedLine = "line2";
                connectVpn();
            }
        });
        // The SDK is started with the app id from resources before any banner or interstitial
        // request is made.
        MobileAds.initialize(this, getResources().getString(R.string.appId));
        adView = findViewById(R.id.adView);
        mainAdView = findViewById(R.id.adViewMain);
        popupAdView = findViewById(R.id.adViewPopup);


        // One AdRequest is built and passed to all three banners.
        AdRequest adRequest = new AdRequest.Builder().a();
        popupAdView.loadAd(adRequest);
        adView.loadAd(adRequest);
        mainAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().a());
        // The listener is attached after the first loadAd; only its a() override does any work.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void d() {

            }

            @Override
            public void a() {
                // reload the interstitial for the next time
                interstitialAd.loadAd(new AdRequest.Builder().a());
            }

            @Override
            public void e() {

            }

            @Override
            public void c() {

            }

            @Override
            public void J() {

            }

            @Override
            public void a(int i) {

            }

        });

        FAQbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(UIActivity.this, FAQActivity.class));
            }
        });


        // Switches to the "more" tab: swaps both icons, shows MORELayout and hides the VPN layout
        // and the server list.
        Navigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Navigation.setImageResource(R.drawable.more_select);
                VPN.setImageResource(R.drawable.vpn);
                VPNLayout.setVisibility(View.GONE);
                Countries.setVisibility(View.GONE);
                MORELayout.setVisibility(View.VISIBLE);
            }
        });
        // The reverse of the "more" tab: shows the VPN layout, hides MORELayout and the server
        // list, and swaps the icons back.
        VPN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Navigation.setImageResource(R.drawable.more);
                VPN.setImageResource(R.drawable.vpn_select);
                VPNLayout.setVisibility(View.VISIBLE);
                Countries.setVisibility(View.GONE);
                MORELayout.setVisibility(View.GONE);
            }
        });

        // Throws ClassCastException at creation if the subclass does not implement
        // ConnectionListener.
        this.listener = (ConnectionListener) this;

        // loginHelper stays null unless the activity implements LoginDialog.LoginHelper; when it
        // is set, login starts straight away with the stored parameters.
        if (this instanceof LoginDialog.LoginHelper) {
            this.loginHelper = (LoginDialog.LoginHelper) this;
            SharedPreferences prefs = ((MainApplication) getApplication()).getPrefs();
            loginHelper.setLoginParams(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"),
                    prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
            loginHelper.login();
        }
        // With the stored "start", the toggle is checked and connectVpn runs 3000 ms later.
        // setChecked fires the listener only if the checked state changes, and then it writes the
        // same value back.
        if (TextUtils.equals(vpnCommand, "start")) {
            ToggleStart.setChecked(true);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    connectVpn();
                }
            }, 3000);
        } else {
            ToggleStart.setChecked(false);

        }


    }

    /**
     * Stopping here means no ticks run while the activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopStatusPolling();
    }

    /**
     * Here polling starts only if the subclass reports a connection; when disconnected, no ticks
     * are scheduled from this point.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkConnectionState(new b_2<Boolean>() {
            @Override
            public void a(l error) {
            }

            @Override
            public void a(Boolean connected) {
                if (connected) {
                    startStatusPolling();
                }
            }
        });
    }

    /**
     * The server list panel is shown before refreshServers, so the panel is already visible while
     * the list reloads.
     */
    @OnClick(R.id.openServerList)
    public void onServerChooserClick(View view) {
        Countries.setVisibility(View.VISIBLE);
        refreshServers();
    }

}
