package com.google.android.gms.ads;

/** Stand-in for the ad SDK's FullScreenContentCallback of a shown interstitial. */
public abstract class FullScreenContentCallback {
    /**
     * Abstract here, while the SDK's callbacks are empty methods a subclass may leave out.
     */
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(LoadAdError error);
}
