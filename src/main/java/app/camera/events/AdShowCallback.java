package app.camera.events;

import e3.FullScreenContentCallback;
import e3.l_2;

/**
 * Callback of the shown splash interstitial (kind 2: first ad, 3: fallback ad). When the ad is
 * closed or cannot be shown, the splash moves on to the next screen.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final InterstitialLoadListener listener;

    public AdShowCallback(InterstitialLoadListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.app.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(l_2 error) {
        listener.app.openNextScreen();
    }
}
