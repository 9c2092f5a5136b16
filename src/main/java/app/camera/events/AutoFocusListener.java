/*
 * Receives the camera's auto-focus result and acts on the mode fixed at construction. Mode 0 saves
 * a photo whether or not focus succeeded. Any other mode shows a success or failure focus icon and
 * schedules the activity's hideFocusTask on its focus handler one second later.
 */
package app.camera.events;

import android.hardware.Camera;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final int mode;
    public final ActivityCamera100x camera;

    public AutoFocusListener(ActivityCamera100x camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        switch (mode) {
            case 0:
                this.camera.savePhoto();
                break;
            default:
                if (success) {
                    this.camera.focusView.setImageResource(R.drawable.focus_succeed);
                    // Both branches post the same hide task after 1000 ms; only the icon differs.
                    this.camera.focusHandler.postDelayed(this.camera.hideFocusTask, 1000L);
                } else {
                    this.camera.focusView.setImageResource(R.drawable.focus_failed);
                    this.camera.focusHandler.postDelayed(this.camera.hideFocusTask, 1000L);
                }
                break;
        }

    }
}
