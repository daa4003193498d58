// Stand-in for the VPN backend's remaining traffic.
package com.anchorfree.partner.api.i;

public class e {
    private final long used;
    private final long remaining;
    private final boolean unlimited;

    public e(long used, long remaining, boolean unlimited) {
        this.used = used;
        this.remaining = remaining;
        this.unlimited = unlimited;
    }

    // bytes used
    public long a() {
        return used;
    }

    // bytes left
    public long b() {
        return remaining;
    }

    // true when the traffic has no limit
    public boolean c() {
        return unlimited;
    }
}
