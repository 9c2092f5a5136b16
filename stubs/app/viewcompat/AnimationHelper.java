package app.viewcompat;

import android.view.View;

/** Stand-in for AndroidX's ViewCompat.postOnAnimation: runs the action on the view's next animation frame. */
public final class AnimationHelper {

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
