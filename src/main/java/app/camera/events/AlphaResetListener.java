/*
 * When an animation on the camera screen ends, the activity's shared animation view is made fully
 * transparent; start, repeat and cancel do nothing.
 */
package app.camera.events;

import android.animation.Animator;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

public final class AlphaResetListener implements Animator.AnimatorListener {
    public final ActivityCamera100x camera;

    public AlphaResetListener(ActivityCamera100x camera) {
        this.camera = camera;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android's Animator also calls end after a cancel, so a cancelled animation still leaves
        // the view transparent.
        camera.animView.setAlpha(0.0F);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
