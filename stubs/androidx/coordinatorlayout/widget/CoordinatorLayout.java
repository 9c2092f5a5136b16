package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's CoordinatorLayout: a FrameLayout that lays a child out when a behavior asks. */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Places the child at its measured size inside padding and margins, by its gravity (default top-start). */
    public void onLayoutChild(View child, int layoutDirection) {
        // The cast needs FrameLayout.LayoutParams, where AndroidX uses its own
        // CoordinatorLayout.LayoutParams.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
        Rect bounds = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        Rect out = new Rect();
        int gravity = lp.gravity == -1 ? Gravity.TOP | Gravity.START : lp.gravity;
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), bounds, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }
}
