/*
 * Handles the two buttons of the storage permission screen. Action 0 moves on to the next screen
 * only when checkAndRequestPermissions returns true, and any other action closes the screen.
 */
package app.camera.events;

import android.view.View;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPermissionStorage;

public final class PermissionClickListener implements View.OnClickListener {

    public final ActivityPermissionStorage activity;
    public final int action;

    public PermissionClickListener(ActivityPermissionStorage activity, int action) {
        this.action = action;   this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        ActivityPermissionStorage activity = this.activity;

        switch (action) {
            case 0:
                {
                    try {
                        // Exceptions from the check or from the navigation are swallowed, which
                        // leaves the user on this screen.
                        if (activity.checkAndRequestPermissions()) {
                            activity.navigateToNextScreen();
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;

            default:
                activity.finish();
                break;
        }
    }
}
