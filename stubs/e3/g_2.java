package e3;

import android.content.Context;

/** Stand-in for the ad SDK's AdSize (width and height in dp). */
public class g_2 {
    /** The standard 320 x 50 banner. */
    public static final g_2 j = new g_2(320, 50);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner size for the given width; 50 dp is its smallest height. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, 50);
    }
}
