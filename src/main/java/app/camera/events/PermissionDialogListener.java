/*
 * Handles the two buttons of a permission explanation dialog. Action 0 only closes the dialog, and
 * any other action closes it and opens this app's details page in system settings.
 */
package app.camera.events;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPermissionStorage;

public final class PermissionDialogListener implements View.OnClickListener {

    public final ActivityPermissionStorage activity;
    public final Dialog dialog;
    public final int action;

    public PermissionDialogListener(ActivityPermissionStorage activity, Dialog dialog, int action) {
        this.action = action;   this.activity = activity; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        Dialog dialog = this.dialog;

        switch (action) {
            case 0:
                dialog.dismiss();
            break;

            default:
                dialog.dismiss();

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Uri.fromParts yields a package: URI naming this app, which is the data the
                // application details settings screen takes.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

                try {
                    // This is posted after the settings screen is launched, and a failure to post
                    // is ignored.
                    activity.runOnUiThread(new ActionRunnable(27, this));
                } catch (Exception ignored) {  }
             break;
        }
    }
}
