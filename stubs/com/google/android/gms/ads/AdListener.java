package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener: every callback is a no-op until a subclass overrides it. */
public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void c() {
    }

    public void onAdLoaded() {
    }

    public void f() {
    }

    public void y() {
    }
}
