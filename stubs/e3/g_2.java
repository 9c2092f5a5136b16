package e3;

import android.content.Context;

/** Stand-in for the ad SDK's AdSize; with no ad service here, no size is ever used. */
public class g_2 {
    /** The standard 320 x 50 banner. */
    public static final g_2 j = new g_2();

    /** Anchored adaptive banner size for the given width. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2();
    }
}
