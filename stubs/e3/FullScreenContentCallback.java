package e3;

/** Stand-in for the ad SDK's FullScreenContentCallback of a shown interstitial. */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(l_2 error);
}
