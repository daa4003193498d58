// Stand-in for an ad network's SDK (an ad service is not rebuilt here): initialising does nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /**
     * Starts nothing here, unlike AppLovin's SDK, which initialises itself.
     */
    public static void initializeSdk(Context context) {
    }
}
