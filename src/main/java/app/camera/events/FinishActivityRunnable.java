/*
 * Holds a kind and a target object, and l() closes a screen chosen by kind. Kind 0 moves from the
 * intro screen to the main splash in a fresh task, kind 1 finishes the photo/video preview reached
 * through a back-press callback, and any other kind finishes the share preview.
 */
package app.camera.events;

import android.app.Activity;
import android.content.Intent;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityIntro;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityMainSplash;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPhotoVideoPreview;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;

public final class FinishActivityRunnable extends o.a_2 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, because l() casts it without checking.
     */
    public FinishActivityRunnable(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    public void l() {
        Activity activity;

        switch (kind) {
            case 0:
                try {
                    Intent intent = new Intent((ActivityIntro) target, ActivityMainSplash.class);
                    // setFlags replaces any existing flags and addFlags adds to them, so the
                    // intent ends up with CLEAR_TASK, NEW_TASK and CLEAR_TOP. Android applies
                    // CLEAR_TASK only together with NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((ActivityIntro) target).startActivity(intent);
                    ((ActivityIntro) target).finish();
                } catch (Exception e2) {
                    // Every failure, including a ClassCastException from a mismatched target, is
                    // rethrown unchecked rather than swallowed.
                    throw new RuntimeException(e2);
                }

               break;
            case 1:
                try {
                    activity = ((ActivityPhotoVideoPreview) ((BackPressCallback) target).activity);
                    activity.finish();
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
              break;

            default:
                try {
                    ((ActivitySharePreview) target).finish();
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
               break;
        }
    }

}
