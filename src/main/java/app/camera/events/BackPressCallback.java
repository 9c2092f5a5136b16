/*
 * Maps a back press to a per-screen action chosen by code, with the owning activity cast to what
 * that code needs.
 */
package app.camera.events;

import android.app.Activity;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;

/**
 * Back-press callback of a screen, registered through AppCompatActivity's
 * getOnBackPressedDispatcher().addCallback(owner, callback); the newest enabled one handles back.
 * Codes: 1 creation list, 2 main menu, 3 photo/video preview, 4 share preview.
 */
public class BackPressCallback {
    public final Object activity;
    /**
     * handleOnBackPressed does not read enabled itself.
     */
    public boolean enabled;
    public final int code;

    public BackPressCallback(Object activity, boolean enabled, int code) {
        this.activity = activity;
        this.enabled = enabled;
        this.code = code;
    }

    public void handleOnBackPressed() {
        switch (code) {
            case 1:
                ((ActivityCreationPhotoVideoTab) activity).handleBackPress();
                break;
            case 2:
                // The main menu is the bottom screen: back leaves the app.
                ((Activity) activity).finish();
                break;
            case 3:
                // Code 3 hands FinishActivityRunnable this callback, not the activity.
                new FinishActivityRunnable(1, this).run();
                break;
            default:
                // Code 4 and any unlisted code take this path with the activity.
                new FinishActivityRunnable(2, activity).run();
                break;
        }
    }
}
