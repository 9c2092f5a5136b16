package androidx.fragment.app;

import android.app.Activity;

import app.camera.events.FinishActivityRunnable;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;

/**
 * Back-press callback of a screen, registered through e.m_2's t().a(owner, callback); the newest
 * enabled one handles back. Codes: 1 creation list, 2 main menu, 3 photo/video preview, 4 share
 * preview.
 */
public class e0_2 {
    /** The activity. */
    public final Object e;
    public boolean enabled;
    public final int code;

    public e0_2(Object activity, boolean enabled, int code) {
        this.e = activity;
        this.enabled = enabled;
        this.code = code;
    }

    /** Handles a back press. */
    public void a() {
        switch (code) {
            case 1:
                ((ActivityCreationPhotoVideoTab) e).handleBackPress();
                break;
            case 2:
                // The main menu is the bottom screen: back leaves the app.
                ((Activity) e).finish();
                break;
            case 3:
                new FinishActivityRunnable(1, this).run();
                break;
            default:
                new FinishActivityRunnable(2, e).run();
                break;
        }
    }
}
