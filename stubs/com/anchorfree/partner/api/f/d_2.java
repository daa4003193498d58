// Stand-in for the VPN backend's country entry.
package com.anchorfree.partner.api.f;

public class d_2 {
    private final String country;

    public d_2(String country) {
        this.country = country;
    }

    // the two-letter country code
    public String a() {
        return country;
    }
}
