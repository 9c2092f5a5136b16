package app.viewcompat;

import android.view.View;

/** Stand-in for AndroidX's ViewCompat.getLayoutDirection: 0 left-to-right, 1 right-to-left. */
public final class LayoutDirectionHelper {

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
