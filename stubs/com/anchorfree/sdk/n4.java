// Stand-in for the VPN SDK's options builder.
package com.anchorfree.sdk;

public class n4 {
    private boolean option;

    // sets the one on/off option
    public n4 a(boolean option) {
        this.option = option;
        return this;
    }

    // builds the options
    public m4 a() {
        return new m4(option);
    }
}
