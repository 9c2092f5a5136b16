package com.google.android.material.behavior;

import android.view.View;

import app.drag.DragHelper;
import app.viewcompat.AnimationHelper;

import coordinator.ChildBehavior;

/** Stand-in for Material's SwipeDismissBehavior: the drag helper and swipe settings its drag callback reads. */
public class SwipeDismissBehavior extends ChildBehavior {

    /** Set by whoever attaches the behavior. */
    public DragHelper viewDragHelper;
    /** True while the behavior asks its parent not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = 2;
    /** Part of the width a released view must have moved to be dismissed. */
    public float dragDismissThreshold = 0.5f;
    /** Parts of the width where fading starts and where the view is fully faded. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Any view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /**
     * Steps the settle once a frame until the view has arrived (code 1, the only one used). The
     * behavior here has no dismiss listener, so dismiss is not used.
     */
    public static final class SettleRunnable implements Runnable {
        public final SwipeDismissBehavior behavior;
        public final View view;

        public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss, int code) {
            this.behavior = behavior;
            this.view = view;
        }

        @Override
        public void run() {
            // Unlike Material's SettleRunnable, which skips settling while viewDragHelper is null
            // and calls the dismiss listener once settling ends, this stub throws a
            // NullPointerException on a null helper and ends silently.
            if (behavior.viewDragHelper.continueSettling(true)) {
                AnimationHelper.postOnAnimation(view, this);
            }
        }
    }
}
