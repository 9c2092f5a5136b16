package transition;

import android.view.View;

/** Stand-in for a transition library's offset animator: the owner an animated fraction is handed to. Plain. */
public class OffsetAnimator {

    public static int duration;

    public void applyFraction(View layout, View child, float fraction) {
    }
}
