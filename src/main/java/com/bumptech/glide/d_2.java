package com.bumptech.glide;

/**
 * Static helpers under an image-library name: the app's stored capture-timer delay (B, S) and the
 * argument check used by the ad internals (a0).
 */
public final class d_2 {

    /** The capture/record timer delay in ms (0 = none), kept in the camera's "Telescope" preferences. */
    public static int B(android.content.Context context) {
        return context.getSharedPreferences("Telescope", android.content.Context.MODE_PRIVATE).getInt("timerDelay", 0);
    }

    /** Stores the capture/record timer delay in ms. */
    public static void S(android.content.Context context, int delayMs) {
        storage.StorageHelper.saveInt(context, delayMs, "timerDelay");
    }

    /** Ad library argument check: the value must not be null. */
    public static void a0(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
