package app.camera.events;

import android.util.Log;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.SplashActivityApp;

/**
 * Mode 0 loads the first splash interstitial and mode 1 loads the fallback. This allows at most
 * two load attempts.
 */
public final class InterstitialLoadListener extends q3.b_2 {
    public final int mode;
    public final SplashActivityApp app;

    public InterstitialLoadListener(SplashActivityApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final void d(e3.l_2 loadError) {
        switch (mode) {
            // A failure in mode 0 retries once with the Regular splash unit and a mode 1 listener.
            // A failure in mode 1 moves straight to the next screen.
            case 0: {
                Log.i("interstitialAd==>", (String) loadError.c);
                app.getClass();
                e3.e_2 requestBuilder = new e3.e_2();
                e3.f_2 request = new e3.f_2(requestBuilder);
                // Retry once with the regular splash ad unit
                q3.a_2.a(app, app.getString(R.string.int_splash_Regular), request, new InterstitialLoadListener(app, 1));
                break;
            }
            default:
                Log.i("interstitialAd==>", (String) loadError.c);
                app.getClass();
                app.openNextScreen();
                break;
        }
    }

    @Override
    public final void e(Object interstitialAd) {
        showInterstitial((q3.a_2) interstitialAd);
    }

    /**
     * In both modes the ad is shown as soon as it loads. They differ only in the AdShowCallback
     * code, 2 or 3.
     */
    public final void showInterstitial(q3.a_2 interstitialAd) {
        switch (mode) {
            case 0:
                app.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.c(app);
                interstitialAd.b(new AdShowCallback(this, 2));
                break;
            default:
                app.getClass();
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.c(app);
                interstitialAd.b(new AdShowCallback(this, 3));
                break;
        }
    }
}
