/*
 * Handles dialog buttons by code. The camera reset code drives the camera activity's own setters
 * and fields back to their startup values.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.View;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

/**
 * Dialog button listener; code 3 is "Yes" in the camera's "Reset All !" dialog, which puts back
 * the defaults the camera screen starts with: zoom 1, exposure 0, no effect, auto white balance,
 * auto focus and compass on.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int code;
    public final Object target;

    public DialogClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other codes, and the which argument, are ignored.
        if (code != 3) {
            return;
        }
        ActivityCamera100x camera = (ActivityCamera100x) target;
        camera.setZoom(1f);
        camera.setAmplitude(0f);
        // The next 500 ms tick in ActionRunnable sees index 0 and loads the identity matrix with
        // intensity 0.
        camera.effectIndex = 0;
        // Going through cameraHolder stores "auto" for the current camera id, so it is applied
        // again on reopen.
        camera.cameraHolder.setWhiteBalance("auto");
        camera.highlightFilter(camera.filterText1);
        camera.autoFocusEnabled = true;
        camera.autoFocusButton.setSelected(true);
        camera.compassEnabled = true;
        camera.compassToggle.setChecked(true);
        camera.compassTarget.setVisibility(View.VISIBLE);
    }
}
