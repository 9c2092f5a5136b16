package viewcompat;

import android.view.View;

/** Stand-in for AndroidX's ViewCompat: moves views; the accessibility calls are plain (no custom actions here). */
public final class ViewHelper {

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void removeAccessibilityAction(View view, int actionId) {
    }

    public static void notifyAccessibilityStateChanged(View view, int changeType) {
    }
}
