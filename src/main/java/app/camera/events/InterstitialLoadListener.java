/*
 * Loads and shows the splash interstitial with one fallback. Mode 0 is the first attempt; if it
 * fails, a second load starts on the int_splash_Regular ad unit with a mode 1 listener. If that
 * also fails, the app moves on to its next screen. Whichever load succeeds shows the ad at once
 * and attaches an AdShowCallback with code 2 for the first attempt or 3 for the fallback.
 */
package app.camera.events;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.SplashActivityApp;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final int mode;
    public final SplashActivityApp app;

    public InterstitialLoadListener(SplashActivityApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        switch (mode) {
            case 0: {
                // The SDK's error text is logged before the retry.
                Log.i("interstitialAd==>", loadError.message);
                app.getClass();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = new AdRequest(requestBuilder);
                // Retry once with the regular splash ad unit
                InterstitialAd.load(app, app.getString(R.string.int_splash_Regular), request, new InterstitialLoadListener(app, 1));
                break;
            }
            default:
                Log.i("interstitialAd==>", loadError.message);
                app.getClass();
                // Mode 1 gives up after logging and continues the app flow through openNextScreen;
                // there is no further retry.
                app.openNextScreen();
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        // The loaded object is cast to InterstitialAd; any other type would throw
        // ClassCastException.
        showInterstitial((InterstitialAd) interstitialAd);
    }

    public final void showInterstitial(InterstitialAd interstitialAd) {
        switch (mode) {
            case 0:
                app.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.show(app);
                // The content callback is attached after show is called; the two modes differ only
                // in the code passed to AdShowCallback.
                interstitialAd.setFullScreenContentCallback(new AdShowCallback(this, 2));
                break;
            default:
                app.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.show(app);
                interstitialAd.setFullScreenContentCallback(new AdShowCallback(this, 3));
                break;
        }
    }
}
