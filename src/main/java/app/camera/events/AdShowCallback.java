/*
 * Moves the splash on to its next screen when the full-screen ad is dismissed or fails to show.
 */
package app.camera.events;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Callback of the shown splash interstitial (kind 2: first ad, 3: fallback ad). When the ad is
 * closed or cannot be shown, the splash moves on to the next screen.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    /**
     * Only listener.app is reached from here; the kind passed in is not kept.
     */
    public final InterstitialLoadListener listener;

    public AdShowCallback(InterstitialLoadListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.app.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
        listener.app.openNextScreen();
    }
}
