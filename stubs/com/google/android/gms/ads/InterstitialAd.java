// Stand-in for the ad SDK's full-screen ad: it never loads, so a() is always false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fetches nothing here, whereas the real interstitial loads an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    // answers whether an ad is loaded
    public boolean a() {
        return false;
    }

    // shows the loaded ad
    public void b() {
    }
}
