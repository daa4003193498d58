// Stand-in for the VPN SDK's VPN, in memory: start makes the state CONNECTED on a country (null for the
// optimal server), stop makes it IDLE. No tunnel is opened.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.i.b_2;
import com.anchorfree.vpnsdk.k.l;
import com.anchorfree.vpnsdk.vpnservice.d2;

public class v4 {
    d2 state = d2.IDLE;
    private String country;

    // starts the VPN on a country, or on the optimal server when the country is null
    public void a(String country, b_2<Boolean> callback) {
        if (!h4.a().b().loggedIn) {
            callback.a(new l("Not logged in"));
            return;
        }
        this.country = country;
        state = d2.CONNECTED;
        callback.a(true);
    }

    // stops the VPN
    public void b(b_2<Boolean> callback) {
        country = null;
        state = d2.IDLE;
        callback.a(true);
    }

    // answers the country the VPN runs on, null on the optimal server or when not connected
    public void c(b_2<String> callback) {
        callback.a(country);
    }
}
