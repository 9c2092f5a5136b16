package app.drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

/** Stand-in for AndroidX's ViewDragHelper: holds the captured child and settles it with a scroller, step by step. */
public class DragHelper {

    private final DragCallback callback;
    private final OverScroller scroller;
    private View captured;

    public DragHelper(Context context, DragCallback callback) {
        this.callback = callback;
        this.scroller = new OverScroller(context);
    }

    /** Takes hold of the child for the pointer and tells the callback. */
    public void captureChildView(View child, int pointerId) {
        captured = child;
        callback.onViewCaptured(child, pointerId);
    }

    /** Starts moving the captured child to (left, top); false when it is already there. */
    public boolean settleCapturedViewAt(int left, int top) {
        int dx = left - captured.getLeft();
        int dy = top - captured.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            return false;
        }
        // Fixed 250 ms; AndroidX derives the duration from distance and release velocity.
        scroller.startScroll(captured.getLeft(), captured.getTop(), dx, dy, 250);
        return true;
    }

    /** Moves the child to where the settle has got to; true while it has further to go. */
    public boolean continueSettling(boolean deferCallbacks) {
        if (captured == null) {
            return false;
        }
        scroller.computeScrollOffset();
        int dx = scroller.getCurrX() - captured.getLeft();
        int dy = scroller.getCurrY() - captured.getTop();
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        if (dx != 0 || dy != 0) {
            callback.onViewPositionChanged(captured, scroller.getCurrX(), dy);
        }
        // Never reports the idle state; AndroidX calls onViewDragStateChanged once settling ends.
        return !scroller.isFinished();
    }
}
