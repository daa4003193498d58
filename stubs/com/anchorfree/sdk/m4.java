// Stand-in for the VPN SDK's options, built through n4.
package com.anchorfree.sdk;

public class m4 {
    final boolean option;

    m4(boolean option) {
        this.option = option;
    }

    // a new options builder
    public static n4 b() {
        return new n4();
    }
}
