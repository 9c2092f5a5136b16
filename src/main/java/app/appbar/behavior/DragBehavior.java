/*
 * Tracks a vertical drag on a child of a CoordinatorLayout. onInterceptTouchEvent reads the touch
 * slop on its first call and, while a drag is under way, claims a move that goes farther than the
 * slop from the last Y. onTouchEvent then follows the active pointer, hands it on when a pointer
 * lifts, and clears the drag state on cancel. Both methods share isDragging, activePointerId,
 * lastTouchY and an optional VelocityTracker, and feed the tracker the events they see.
 */
package app.appbar.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import touch.DragChecks;

abstract public class DragBehavior extends OffsetBehavior {

    public boolean isDragging;
    public VelocityTracker velocityTracker;
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int lastTouchY;

    public int touchSlop = -1;

    public DragBehavior() {}

    public DragBehavior(int i) {
        super(0);
    }

    @Override
    public final boolean onTouchEvent(final View child, final MotionEvent event) {

        final int action = event.getActionMasked();

        int actionIndex;

        switch (action) {

            case MotionEvent.ACTION_POINTER_UP:
                // Switch to the pointer that stays down
                actionIndex = event.getActionIndex() != 0 ? 0 : 1;
                // Example: with two pointers down, the pointer at index 0 lifting hands the drag
                // to index 1, and any other index lifting hands it to index 0. Adding 0.5 before
                // the cast rounds a positive Y to the nearest pixel, so 12.6 becomes 13.
                this.activePointerId = event.getPointerId(actionIndex);
                this.lastTouchY = (int) (event.getY(actionIndex) + 0.5f);

                break;

            case MotionEvent.ACTION_MOVE:
                actionIndex = event.findPointerIndex(this.activePointerId);

                // -1 means the active pointer is not in this event, for instance while
                // activePointerId is still INVALID_POINTER_ID, so the move is left unhandled.
                if (actionIndex == -1) {
                    return false;
                }

                this.lastTouchY = (int) event.getY(actionIndex);

                DragChecks.checkDragging(child);

                throw null;

            case MotionEvent.ACTION_UP:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                    // 1000 makes the velocity come out in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(this.activePointerId);

                    DragChecks.checkDragging(child);

                    throw null;
                }
                // fall through

            case MotionEvent.ACTION_CANCEL:
                // Reached on cancel, or on up when no tracker exists. Recycling and then nulling
                // the tracker keeps the feed below from touching a recycled tracker.
                this.isDragging = false;
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;

                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;

            default:
                break;
        }

        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
        }

        // Returns true while a drag is under way, which keeps the rest of the gesture coming to
        // this behavior.
        return this.isDragging;
    }

    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorLayout parent, final View child,
                                         final MotionEvent event) {

        // -1 marks the slop as not yet read. It is fetched once from the parent's context, already
        // scaled for screen density, and then reused.
        if (this.touchSlop < 0) {

            final ViewConfiguration vc = ViewConfiguration.get(parent.getContext());
            this.touchSlop = vc.getScaledTouchSlop();
        }

        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {

            if (this.activePointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }

            final int pointerIndex = event.findPointerIndex(this.activePointerId);

            if (pointerIndex == -1) {
                return false;
            }

            final int y = (int) event.getY(pointerIndex);
            final int yDiff = Math.abs(y - this.lastTouchY);

            // Example: with slop 8 and lastTouchY 100, a move to 109 gives 9 > 8, so the event is
            // intercepted and 109 becomes the new reference. A move to 108 gives exactly 8 and is
            // not intercepted.
            if (yDiff > this.touchSlop) {
                this.lastTouchY = y;

                return true;
            }
        }

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new gesture drops the pointer left over from the previous one before the down
            // position is read.
            this.activePointerId = MotionEvent.INVALID_POINTER_ID;

            final int x = (int) event.getX();
            final int y = (int) event.getY();

            DragChecks.checkTouchDown(child);

            throw null;
        } else {
            if (this.velocityTracker != null) {
                this.velocityTracker.addMovement(event);
            }
        }

        return false;
    }
}
