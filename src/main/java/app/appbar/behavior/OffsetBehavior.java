/*
 * Lays out a child through the parent CoordinatorLayout, then reapplies a vertical offset held in
 * a ViewOffsetHelper that is created on the first layout. An offset stored in pendingOffset before
 * then is applied once at layout and cleared.
 */
package app.appbar.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.ChildBehavior;

abstract public class OffsetBehavior extends ChildBehavior {

    public ViewOffsetHelper viewOffsetHelper;
    /**
     * 0 means nothing is pending, so an offset of 0 cannot be queued this way.
     */
    public int pendingOffset = 0;

    public OffsetBehavior() {
        super();
    }

    @Override public boolean onLayoutChild(
            final CoordinatorLayout parent,
            final View child,
            final int layoutDirection) {

        this.layoutChild(parent, child, layoutDirection);

        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }

        // Remember where the view was laid out before applying the offsets
        final ViewOffsetHelper helper = this.viewOffsetHelper;
        final View view = helper.view;
        // The laid-out position becomes the baseline that updateOffsets measures the target from,
        // because layout moves the view back to it.
        helper.topOffset = view.getTop();
        helper.leftOffset = view.getLeft();

        this.viewOffsetHelper.updateOffsets();

        if (this.pendingOffset != 0) {

            if (viewOffsetHelper.targetOffset != pendingOffset) {
                viewOffsetHelper.targetOffset = pendingOffset;
                viewOffsetHelper.updateOffsets();
            }

            this.pendingOffset = 0;
        }

        return true;
    }

    public OffsetBehavior(int i) {
        super(0);
    }

    public void layoutChild(final CoordinatorLayout parent, final View child, final int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
