/*
 * Drives a SwipeDismissBehavior's ViewDragHelper: it lets one pointer at a time capture a
 * swipeable view, limits its horizontal travel to one view width from where it was captured, holds
 * it still vertically, fades it as it moves away, and on release settles it back to its start or
 * fully off one side. The behavior supplies swipeDirection, the alpha distances,
 * dragDismissThreshold and the helper; this class keeps only the capturing pointer and the
 * captured left edge, both set in onViewCaptured and read by the other callbacks.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.drag.DragCallback;
import app.viewcompat.AnimationHelper;
import app.viewcompat.LayoutDirectionHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * Id of the pointer that captured the view, or INVALID_POINTER_ID between gestures;
     * tryCaptureView rejects any other pointer while it is set.
     */
    public int activePointerId;
    /**
     * Left edge at capture time; drag distance, clamping and the settle target are all measured
     * from it.
     */
    public int capturedLeft;
    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        // No pointer holds the view, so any pointer may capture it.
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        this.behavior = behavior;
    }
    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return (activePointerId == MotionEvent.INVALID_POINTER_ID || activePointerId == pointerId) && behavior.canSwipeDismissView(child);
    }
    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A non-zero range tells the drag helper the view can move sideways; one width matches the
        // clamp below.
        return child.getWidth();
    }
    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        capturedLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            final SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The flag is true only while the parent call runs.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            // The parent is asked to stop intercepting so it cannot take the touch stream over
            // mid-swipe.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }
    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }
    @Override
    public final void onViewPositionChanged(View child, int left, int dy) {
        // Example: width 400, start 0.1 and end 0.6 give full alpha up to 40 px, alpha 0 from 240 px,
        // and 0.5 at 140 px.
        float startAlphaSwipeDistance = child.getWidth() * this.behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance = child.getWidth() * this.behavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.capturedLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }
    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int finalLeft;
        boolean dismiss = false;
        // Cleared first, so once this gesture ends any pointer can capture the view again.
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
        int childWidth = child.getWidth();
        final SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // A fling is judged by its direction alone; without one, the view must have moved at least
        // width * dragDismissThreshold (400 * 0.5 = 200 px).
        if (xvel != 0.0f) {
            boolean isRtl = LayoutDirectionHelper.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            // With direction 2 any fling dismisses; 0 and 1 accept one direction each, mirrored in
            // right-to-left layouts.
            if (swipeDismissBehavior.swipeDirection != 2) {
                if (swipeDismissBehavior.swipeDirection == 0) {
                    if (isRtl ? xvel < 0.0f : xvel > 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (swipeDismissBehavior.swipeDirection == 1) {
                    if (isRtl ? xvel > 0.0f : xvel < 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                }
            } else {
                dismiss = true;
            }
        } else {
            final int distToDismiss = Math.round(child.getWidth() * swipeDismissBehavior.dragDismissThreshold);
            // Example: capturedLeft 0, width 400 and threshold 0.5 give distToDismiss 200, so a
            // release at left -210 dismisses and one at 150 snaps back.
            if (Math.abs(child.getLeft() - this.capturedLeft) >= distToDismiss) {
                dismiss = true;
            }
        }
        if (dismiss) {
            // A leftward fling, or a view left of its start, goes one width to the left, otherwise
            // one width to the right: capturedLeft 0, width 400 and xvel -800 give -400.
            finalLeft = ((xvel < 0.0f || child.getLeft() < this.capturedLeft) ? (this.capturedLeft - childWidth) : (this.capturedLeft + childWidth));
        } else {
            finalLeft = this.capturedLeft;
        }
        // When this returns true the view still has to move, so a SettleRunnable carrying the
        // dismiss outcome is posted for the next animation frame.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(finalLeft, child.getTop())) {
            final SwipeDismissBehavior.SettleRunnable settle =
                    new SwipeDismissBehavior.SettleRunnable(swipeDismissBehavior, child, dismiss, 1);
            AnimationHelper.postOnAnimation(child, settle);
        }
    }
    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        final boolean isRtl = LayoutDirectionHelper.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
        final int dragDirection = this.behavior.swipeDirection;
        int min;
        int max;
        // Travel is limited to one child width from capturedLeft: on one side for direction 0 or
        // 1 (mirrored in right-to-left), on both sides otherwise.
        if (dragDirection == 0) {
            if (isRtl) {
                min = this.capturedLeft - child.getWidth();
                max = this.capturedLeft;
            } else {
                min = this.capturedLeft;
                max = this.capturedLeft + child.getWidth();
            }
        } else if (dragDirection == 1) {
            if (isRtl) {
                min = this.capturedLeft;
                max = this.capturedLeft + child.getWidth();
            } else {
                min = this.capturedLeft - child.getWidth();
                max = this.capturedLeft;
            }
        } else {
            min = this.capturedLeft - child.getWidth();
            max = this.capturedLeft + child.getWidth();
        }
        // Example: direction 0, left-to-right, capturedLeft 100, width 400: left 50 becomes 100
        // and left 600 becomes 500.
        return Math.min(Math.max(min, left), max);
    }
    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view at its vertical position for the whole drag.
        return child.getTop();
    }
}
