/*
 * Ties ad load callbacks to loading dialogs held in static progressDialog fields on several
 * screens. Both onAdLoaded and onAdFailedToLoad switch on the type given at construction and act
 * on that single screen's field, so whichever callback comes first ends the wait. Because the
 * fields are static, the listener holds no reference to any screen and closes whatever dialog the
 * field holds when the callback runs.
 */
package app.camera.events;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityIntro;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityMainSplash;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPermissionStorage;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPhotoVideoPreview;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPrivacyPolicy;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPrivacyPolicy2;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;

/**
 * Closes the loading dialog of one screen when an ad callback fires. The value of type decides
 * which screen's static progressDialog is touched.
 */
public final class DismissDialogTask extends AdListener {
    /**
     * Fixed at construction. Value 0 selects no screen, 1 to 7 each select one screen, and any
     * other value, negatives included, selects the share preview screen.
     */
    public final int type;

    /**
     * Any int is accepted without checks, so this value alone decides which static field each
     * callback reads.
     */
    public DismissDialogTask(int type) {
        this.type = type;
    }

    /**
     * Runs the same dismissal as onAdLoaded(), so the dialog closes whichever of the two callbacks
     * arrives. The error argument is not read.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        switch (type) {
            // With type 0 the callback has no effect.
            case 0:
                break;
            case 1:
                // Each branch checks for null first, which covers a screen whose field holds no
                // dialog. It then checks isShowing, so a dialog that is already closed, for
                // example by the other callback, is not dismissed again.
                if (ActivityCreationPhotoVideoTab.progressDialog != null && ActivityCreationPhotoVideoTab.progressDialog.isShowing()) {
                    ActivityCreationPhotoVideoTab.progressDialog.dismiss();
                }
                break;
            case 2:
                if (ActivityIntro.progressDialog != null && ActivityIntro.progressDialog.isShowing()) {
                    ActivityIntro.progressDialog.dismiss();
                }
                break;
            case 3:
                if (ActivityMainSplash.progressDialog != null && ActivityMainSplash.progressDialog.isShowing()) {
                    ActivityMainSplash.progressDialog.dismiss();
                }
                break;
            case 4:
                if (ActivityPermissionStorage.progressDialog != null && ActivityPermissionStorage.progressDialog.isShowing()) {
                    ActivityPermissionStorage.progressDialog.dismiss();
                }
                break;
            case 5:
                if (ActivityPhotoVideoPreview.progressDialog != null && ActivityPhotoVideoPreview.progressDialog.isShowing()) {
                    ActivityPhotoVideoPreview.progressDialog.dismiss();
                }
                break;
            case 6:
                if (ActivityPrivacyPolicy.progressDialog != null && ActivityPrivacyPolicy.progressDialog.isShowing()) {
                    ActivityPrivacyPolicy.progressDialog.dismiss();
                }
                break;
            case 7:
                if (ActivityPrivacyPolicy2.progressDialog != null && ActivityPrivacyPolicy2.progressDialog.isShowing()) {
                    ActivityPrivacyPolicy2.progressDialog.dismiss();
                }
                break;
            // Type 8 and every value outside 0 to 7 land here, so an unexpected type closes the
            // share preview's dialog rather than doing nothing.
            default:
                if (ActivitySharePreview.progressDialog != null && ActivitySharePreview.progressDialog.isShowing()) {
                    ActivitySharePreview.progressDialog.dismiss();
                }
        }
    }

    /**
     * Same mapping as onAdFailedToLoad(). When a screen is added, change both switches together,
     * or one callback will leave its dialog open.
     */
    @Override
    public void onAdLoaded() {
        // The cases and guards match onAdFailedToLoad case for case. Type 3, for example, closes
        // the main splash screen's dialog in both callbacks.
        switch (type) {
            case 0:
                break;
            case 1:
                if (ActivityCreationPhotoVideoTab.progressDialog != null && ActivityCreationPhotoVideoTab.progressDialog.isShowing()) {
                    ActivityCreationPhotoVideoTab.progressDialog.dismiss();
                }
                break;
            case 2:
                if (ActivityIntro.progressDialog != null && ActivityIntro.progressDialog.isShowing()) {
                    ActivityIntro.progressDialog.dismiss();
                }
                break;
            case 3:
                if (ActivityMainSplash.progressDialog != null && ActivityMainSplash.progressDialog.isShowing()) {
                    ActivityMainSplash.progressDialog.dismiss();
                }
                break;
            case 4:
                if (ActivityPermissionStorage.progressDialog != null && ActivityPermissionStorage.progressDialog.isShowing()) {
                    ActivityPermissionStorage.progressDialog.dismiss();
                }
                break;
            case 5:
                if (ActivityPhotoVideoPreview.progressDialog != null && ActivityPhotoVideoPreview.progressDialog.isShowing()) {
                    ActivityPhotoVideoPreview.progressDialog.dismiss();
                }
                break;
            case 6:
                if (ActivityPrivacyPolicy.progressDialog != null && ActivityPrivacyPolicy.progressDialog.isShowing()) {
                    ActivityPrivacyPolicy.progressDialog.dismiss();
                }
                break;
            case 7:
                if (ActivityPrivacyPolicy2.progressDialog != null && ActivityPrivacyPolicy2.progressDialog.isShowing()) {
                    ActivityPrivacyPolicy2.progressDialog.dismiss();
                }
                break;
            // As in the failure callback, this branch covers type 8 and any other unknown value.
            default:
                if (ActivitySharePreview.progressDialog != null && ActivitySharePreview.progressDialog.isShowing()) {
                    ActivitySharePreview.progressDialog.dismiss();
                }
        }
    }

    /**
     * These four overrides have empty bodies, so calls to them change no dialog state.
     */
    @Override public void a()              {}
    @Override public void c()       	   {}
    @Override public void f()    		   {}
    @Override public void y()  			   {}
}
