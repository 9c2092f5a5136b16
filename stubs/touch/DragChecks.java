package touch;

import android.view.View;

/** Stand-in for the header behavior's drag checks. Plain: what they checked is lost, and no behavior is attached. */
public final class DragChecks {

    public static void checkDragging(View child) {
    }

    public static void checkTouchDown(View child) {
    }
}
