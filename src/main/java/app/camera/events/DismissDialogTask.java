package app.camera.events;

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
 * which screen's static loadingDialog is touched.
 */
public final class DismissDialogTask extends e3.b_2 {
    /**
     * 0 closes nothing. 1 to 7 map to the screens in the switch order. Any other value, negatives
     * included, falls to ActivitySharePreview.
     */
    public final int type;

    public DismissDialogTask(int type) {
        this.type = type;
    }

    /**
     * Runs the same dismissal as e(), so the dialog closes whichever of the two callbacks arrives.
     * The error argument is not read.
     */
    @Override
    public void b(e3.l_2 loadAdError) {

        // Each case checks null first because the static field may not be set yet. It checks
        // isShowing so that dismiss is only called on a dialog still on screen.
        switch (type) {
            case 0:
                break;
            case 1:
                if (ActivityCreationPhotoVideoTab.loadingDialog != null && ActivityCreationPhotoVideoTab.loadingDialog.isShowing()) {
                    ActivityCreationPhotoVideoTab.loadingDialog.dismiss();
                }
                break;
            case 2:
                if (ActivityIntro.loadingDialog != null && ActivityIntro.loadingDialog.isShowing()) {
                    ActivityIntro.loadingDialog.dismiss();
                }
                break;
            case 3:
                if (ActivityMainSplash.loadingDialog != null && ActivityMainSplash.loadingDialog.isShowing()) {
                    ActivityMainSplash.loadingDialog.dismiss();
                }
                break;
            case 4:
                if (ActivityPermissionStorage.loadingDialog != null && ActivityPermissionStorage.loadingDialog.isShowing()) {
                    ActivityPermissionStorage.loadingDialog.dismiss();
                }
                break;
            case 5:
                if (ActivityPhotoVideoPreview.loadingDialog != null && ActivityPhotoVideoPreview.loadingDialog.isShowing()) {
                    ActivityPhotoVideoPreview.loadingDialog.dismiss();
                }
                break;
            case 6:
                if (ActivityPrivacyPolicy.loadingDialog != null && ActivityPrivacyPolicy.loadingDialog.isShowing()) {
                    ActivityPrivacyPolicy.loadingDialog.dismiss();
                }
                break;
            case 7:
                if (ActivityPrivacyPolicy2.loadingDialog != null && ActivityPrivacyPolicy2.loadingDialog.isShowing()) {
                    ActivityPrivacyPolicy2.loadingDialog.dismiss();
                }
                break;
            // Last branch, so it needs no break. Any unmatched type lands here.
            default:
                if (ActivitySharePreview.loadingDialog != null && ActivitySharePreview.loadingDialog.isShowing()) {
                    ActivitySharePreview.loadingDialog.dismiss();
                }
        }
    }

    /**
     * Same mapping as b(). When a screen is added, change both switches together, or one callback
     * will leave its dialog open.
     */
    @Override
    public void e() {
        switch (type) {
            case 0:
                break;
            case 1:
                if (ActivityCreationPhotoVideoTab.loadingDialog != null && ActivityCreationPhotoVideoTab.loadingDialog.isShowing()) {
                    ActivityCreationPhotoVideoTab.loadingDialog.dismiss();
                }
                break;
            case 2:
                if (ActivityIntro.loadingDialog != null && ActivityIntro.loadingDialog.isShowing()) {
                    ActivityIntro.loadingDialog.dismiss();
                }
                break;
            case 3:
                if (ActivityMainSplash.loadingDialog != null && ActivityMainSplash.loadingDialog.isShowing()) {
                    ActivityMainSplash.loadingDialog.dismiss();
                }
                break;
            case 4:
                if (ActivityPermissionStorage.loadingDialog != null && ActivityPermissionStorage.loadingDialog.isShowing()) {
                    ActivityPermissionStorage.loadingDialog.dismiss();
                }
                break;
            case 5:
                if (ActivityPhotoVideoPreview.loadingDialog != null && ActivityPhotoVideoPreview.loadingDialog.isShowing()) {
                    ActivityPhotoVideoPreview.loadingDialog.dismiss();
                }
                break;
            case 6:
                if (ActivityPrivacyPolicy.loadingDialog != null && ActivityPrivacyPolicy.loadingDialog.isShowing()) {
                    ActivityPrivacyPolicy.loadingDialog.dismiss();
                }
                break;
            case 7:
                if (ActivityPrivacyPolicy2.loadingDialog != null && ActivityPrivacyPolicy2.loadingDialog.isShowing()) {
                    ActivityPrivacyPolicy2.loadingDialog.dismiss();
                }
                break;
            default:
                if (ActivitySharePreview.loadingDialog != null && ActivitySharePreview.loadingDialog.isShowing()) {
                    ActivitySharePreview.loadingDialog.dismiss();
                }
        }
    }

    /**
     * The remaining callbacks need no action for this task.
     */
    @Override public void a()              {}
    @Override public void c()       	   {}
    @Override public void f()    		   {}
    @Override public void y()  			   {}
}
