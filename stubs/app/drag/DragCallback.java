package app.drag;

import android.view.View;

/** Stand-in for AndroidX's ViewDragHelper.Callback: what a drag helper asks and tells about the dragged child. */
public abstract class DragCallback {

    public abstract boolean tryCaptureView(View child, int pointerId);

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View child, int left, int dy) {
    }

    public void onViewReleased(View child, float xvel, float yvel) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }
}
