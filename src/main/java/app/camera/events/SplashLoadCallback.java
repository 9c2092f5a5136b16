/*
 * When the splash step finishes, the splash activity is asked to load its splash ad, whatever
 * error object is reported. Neither the error nor the defaultCode value read here is used.
 */
package app.camera.events;

import com.google.android.gms.internal.ads.ro0;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.SplashActivityApp;

import ads.SplashCallback;

public final class SplashLoadCallback implements SplashCallback {
    public final SplashActivityApp app;

    public SplashLoadCallback(SplashActivityApp app) {
        this.app = app;
    }

    @Override
    public final void onFinished(ro0 adError) {
        int i = SplashActivityApp.defaultCode;
        app.loadSplashAd();
    }
}
