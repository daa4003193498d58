// Stand-in for the ad SDK's ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        // builds the request
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
