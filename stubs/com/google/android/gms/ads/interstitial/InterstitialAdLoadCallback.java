package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ad SDK's InterstitialAdLoadCallback. */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    /** The argument is an InterstitialAd. */
    public abstract void onAdLoaded(Object interstitialAd);
}
