// Stand-in for the ad SDK (an ad service is not rebuilt here): no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
