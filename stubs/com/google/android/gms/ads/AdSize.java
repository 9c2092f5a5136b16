package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's AdSize; with no ad service here, no size is ever used. */
public class AdSize {
    /** The standard 320 x 50 banner. */
    public static final AdSize BANNER = new AdSize();

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
