// Stand-in for the ad SDK's listener: the ad events UIActivity overrides; the stand-in never calls them.
package com.google.android.gms.ads;

public abstract class AdListener {
    // ad closed
    public void a() {
    }

    // ad failed to load, with its error code
    public void a(int errorCode) {
    }

    // ad left the application
    public void c() {
    }

    // ad loaded
    public void d() {
    }

    // ad opened
    public void e() {
    }

    // ad clicked
    public void J() {
    }
}
