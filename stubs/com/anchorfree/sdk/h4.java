// Stand-in for the VPN SDK's entry point (not served on any registry; the real one runs a VPN service on the
// device against the provider's servers). It keeps everything in memory: configuring keeps the client info,
// options, notification config and log level; c4 is the backend, v4 the VPN.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.i.b_2;
import com.anchorfree.vpnsdk.vpnservice.d2;

public final class h4 {
    private static final h4 instance = new h4();
    static ClientInfo clientInfo;
    static m4 options;
    static NotificationConfig notificationConfig;
    static int logLevel;
    private final c4 backend = new c4();
    private final v4 vpn = new v4();

    private h4() {
    }

    // configures the client info and options
    public static void a(ClientInfo info, m4 sdkOptions) {
        clientInfo = info;
        options = sdkOptions;
    }

    // configures the VPN notification
    public static void a(NotificationConfig config) {
        notificationConfig = config;
    }

    // sets the log level
    public static void a(int level) {
        logLevel = level;
    }

    // answers the connection state
    public static void b(b_2<d2> callback) {
        callback.a(instance.vpn.state);
    }

    // the SDK instance
    public static h4 a() {
        return instance;
    }

    // the backend: log in and out, countries, remaining traffic
    public c4 b() {
        return backend;
    }

    // the VPN: start, stop, current country
    public v4 c() {
        return vpn;
    }
}
