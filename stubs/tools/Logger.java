package tools;

import android.util.Log;

/** Stand-in for Universal-Image-Loader's L: writes the loader's log lines under the "ImageLoader" tag. */
public final class Logger {

    /** Logs a debug line; {@code fmt} is a String.format pattern. */
    public static void debug(String fmt, Object... args) {
        // UIL's L.d logs only when debug logs are switched on; this stub always logs.
        log(Log.DEBUG, null, fmt, args);
    }

    /** Logs at the given android.util.Log priority, with the stack trace of {@code t} when given. */
    public static void log(int priority, Throwable t, String fmt, Object... args) {
        String message = args.length > 0 ? String.format(fmt, args) : fmt;
        if (t != null) {
            message += "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, "ImageLoader", message);
    }
}
