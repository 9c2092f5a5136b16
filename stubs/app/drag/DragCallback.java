package app.drag;

import android.view.View;

/** Stand-in for AndroidX's ViewDragHelper.Callback: what a drag helper asks and tells about the dragged child. */
public abstract class DragCallback {

    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract int getViewHorizontalDragRange(View child);

    public abstract void onViewCaptured(View capturedChild, int activePointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View child, int left, int dy);

    public abstract void onViewReleased(View child, float xvel, float yvel);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);
}
