// Stand-in for the VPN SDK's error, handed to b_2.a(l) when a call fails.
package com.anchorfree.vpnsdk.k;

public class l extends Exception {
    public l(String message) {
        super(message);
    }
}
