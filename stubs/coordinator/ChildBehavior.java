package coordinator;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stand-in for AndroidX's CoordinatorLayout.Behavior: the hooks a child's behavior overrides, all "not handled". */
public abstract class ChildBehavior {

    public ChildBehavior() {
    }

    public ChildBehavior(int unused) {
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    /**
     * AndroidX's version also takes the parent CoordinatorLayout first.
     */
    public boolean onTouchEvent(View child, MotionEvent event) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }
}
