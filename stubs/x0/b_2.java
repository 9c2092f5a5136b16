package x0;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for AndroidX's LocalBroadcastManager (one per process): receiver -> its records and
 * action -> records, which callers edit under the lock of {@code a}.
 */
public class b_2 {
    private static b_2 instance;

    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
