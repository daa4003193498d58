// Stand-in for the VPN SDK's backend, in memory: log in needs a configured host and carrier; countries come
// from a short list.
package com.anchorfree.sdk;

import android.text.TextUtils;

import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.partner.api.i.e;
import com.anchorfree.vpnsdk.i.b_2;
import com.anchorfree.vpnsdk.k.l;

import java.util.Arrays;
import java.util.List;

public class c4 {
    boolean loggedIn;
    private final List<d_2> countries = Arrays.asList(new d_2("us"), new d_2("nl"), new d_2("gb"), new d_2("jp"));

    // logs in with the configured client info
    public void a(b_2<Boolean> callback) {
        if (h4.clientInfo == null || TextUtils.isEmpty(h4.clientInfo.c()) || TextUtils.isEmpty(h4.clientInfo.d())) {
            callback.a(new l("No host or carrier configured"));
            return;
        }
        loggedIn = true;
        callback.a(true);
    }

    // answers whether logged in
    public void b(b_2<Boolean> callback) {
        callback.a(loggedIn);
    }

    // logs out
    public void c(b_2<Boolean> callback) {
        loggedIn = false;
        callback.a(true);
    }

    // answers the countries
    public void d(b_2<List<d_2>> callback) {
        if (!loggedIn) {
            callback.a(new l("Not logged in"));
            return;
        }
        callback.a(countries);
    }

    // answers the remaining traffic
    public void e(b_2<e> callback) {
        // Always answers zero used, zero left and unlimited, a fixed value, where the real SDK
        // asks the backend for the account's traffic.
        callback.a(new e(0, 0, true));
    }
}
