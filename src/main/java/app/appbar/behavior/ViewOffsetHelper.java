/*
 * Moves a view so its top sits targetOffset pixels from its recorded layout top and its left
 * returns to the recorded left.
 */
package app.appbar.behavior;

import android.view.View;

import viewcompat.ViewHelper;

public final class ViewOffsetHelper {

    public int topOffset;
    public int leftOffset;
    public int targetOffset;

    public final View view;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

    public final void updateOffsets() {

        // Example: with topOffset 100, view top 130 and target 20, topDiff is -10, which moves the
        // top to 120.
        final int topDiff = targetOffset - (this.view.getTop() - topOffset);

        ViewHelper.offsetTopAndBottom(this.view, topDiff);

        final int leftDiff = 0 - (this.view.getLeft() - leftOffset);

        ViewHelper.offsetLeftAndRight(this.view, leftDiff);
    }
}
