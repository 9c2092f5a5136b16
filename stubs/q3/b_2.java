package q3;

import e3.l_2;

/** Stand-in for the ad SDK's InterstitialAdLoadCallback. */
public abstract class b_2 {
    /** The ad failed to load. */
    public abstract void d(l_2 loadAdError);

    /** The ad loaded; the argument is a q3.a_2. */
    public abstract void e(Object interstitialAd);
}
