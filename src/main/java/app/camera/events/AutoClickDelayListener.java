/*
 * Handles a tap on one option of an auto-capture delay dialog. The option index fixed at
 * construction picks a delay, the dialog is closed, the delay is saved through TimerDelay with the
 * camera screen as context, and a short toast confirms the choice.
 */
package app.camera.events;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import camera.TimerDelay;

public final class AutoClickDelayListener implements View.OnClickListener {
    public final CameraControlClickListener activity;
    public final Dialog dialog;
    /**
     * Index of the tapped option. Values 0 to 3 select fixed delays, and every other value,
     * negatives included, falls to the 15-second default.
     */
    public final int option;

    public AutoClickDelayListener(CameraControlClickListener activity, Dialog dialog, int option) {
        this.option = option;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Delays are passed in milliseconds, so option 2 saves 5000 and its toast says 5 seconds.
        // Each branch dismisses the dialog before saving, so the dialog is already closed if
        // saving throws.
        switch (option) {
            case 0:                                       // 0 sec
                    dialog.dismiss();
                    TimerDelay.save(activity.camera, 0);
                    Toast.makeText(activity.camera, "Photo/Video Click auto after 0 second!",
                            Toast.LENGTH_SHORT).show();
                break;

            case 1:                                       // 3 sec
                    dialog.dismiss();
                    TimerDelay.save(activity.camera, 3000);
                    Toast.makeText(activity.camera, "Photo/Video Click auto after 3 second!",
                            Toast.LENGTH_SHORT).show();
                break;

            case 2:                                       // 5 sec
                    dialog.dismiss();
                    TimerDelay.save(activity.camera, 5000);
                    Toast.makeText(activity.camera, "Photo/Video Click auto after 5 second!",
                            Toast.LENGTH_SHORT).show();
                break;

            case 3:                                       // 10 sec
                    dialog.dismiss();
                    TimerDelay.save(activity.camera, 10000);
                    Toast.makeText(activity.camera, "Photo/Video Click auto after 10 second!",
                            Toast.LENGTH_SHORT).show();
                break;

            // Reached for option 4 and for any value outside 0 to 3, and it always saves 15000.
            default:                                       // 15 sec
                dialog.dismiss();
                TimerDelay.save(activity.camera, 15000);
                Toast.makeText(activity.camera, "Photo/Video Click auto after 15 second!",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
