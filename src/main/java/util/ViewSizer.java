/*
 * Scales view layout params from design pixels to screen pixels.
 */
package util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/** Sizes views from the 1080x1920 design to the screen. */
public final class ViewSizer {

    /** Sizes a view from the 1080x1920 design to the screen: width by screen width, height by screen height. */
    public static void sizeToScreen(Context context, View view, int width, int height) {
        // The view must already have layout params, since they are read and changed, not created.
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing keeps precision. For example, design width 540 on a 1440 px
        // screen gives 1440 * 540 / 1080 = 720.
        params.width = screen.widthPixels * width / 1080;
        // Height scales by screen height on its own, so the shape changes when the screen is not
        // 9:16.
        params.height = screen.heightPixels * height / 1920;
        view.setLayoutParams(params);
    }

    /** Sizes a view from the 1080-wide design by the screen width alone, keeping its shape. */
    public static void sizeToWidth(Context context, View view, int width, int height) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth * width / 1080;
        // Both sides scale by width, so a 300x150 design on a 720 px screen becomes 200x100.
        params.height = screenWidth * height / 1080;
        view.setLayoutParams(params);
    }
}
