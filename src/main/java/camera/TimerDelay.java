/*
 * Reads and writes one int preference for the camera timer.
 */
package camera;

import android.content.Context;

import storage.StorageHelper;

/** The capture/record timer delay in ms (0 = none), kept in the camera's "Telescope" preferences. */
public final class TimerDelay {

    public static int get(Context context) {
        // Returns 0 (no delay) when nothing has been saved yet. Save must write the "timerDelay"
        // key in the "Telescope" file for this read to see it.
        return context.getSharedPreferences("Telescope", Context.MODE_PRIVATE).getInt("timerDelay", 0);
    }

    public static void save(Context context, int delayMs) {
        StorageHelper.saveInt(context, delayMs, "timerDelay");
    }
}
