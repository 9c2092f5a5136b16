/*
 * Reads the stored consent status from the splash activity's consent manager. When the status
 * equals 3, it sets a flag in the LoadAdShared preferences and loads the splash ad. The consent
 * form is loaded afterwards in every case.
 */
package app.camera.events;

import android.content.Context;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.SplashActivityApp;

import r4.u0_2;
import ui.ActivityHolder;

public final class ConsentChecker {
    public final ActivityHolder holder;

    public ConsentChecker(ActivityHolder holder) {
        this.holder = holder;
    }

    public final void checkConsent() {
        u0_2 consentManager = ((SplashActivityApp) holder.owner).consentForm;
        boolean initialized;

        // The initialized flag is read under the manager's lock. Until it is set, the status
        // counts as 0 and the preference is not read.
        synchronized (consentManager.lock) {
            initialized = consentManager.initialized;
        }
        int consentStatus = !initialized ? 0 : consentManager.store.preferences.getInt("consent_status", 0);
        if (consentStatus == 3) {
            ((SplashActivityApp) holder.owner).getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE).edit().putBoolean("getLoadAdShared", true).apply();
            ((SplashActivityApp) holder.owner).loadSplashAd();
        }
        ((SplashActivityApp) holder.owner).loadConsentForm();
    }
}
