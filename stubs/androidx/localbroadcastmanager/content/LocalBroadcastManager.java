/*
 * No register, unregister or send methods here; AndroidX provides them and delivers broadcasts on
 * the main thread.
 */
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;

/**
 * Stand-in for AndroidX's LocalBroadcastManager (one per process): receiver -> its records and
 * action -> records, which callers edit under the lock of {@code mReceivers}.
 */
public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    public final HashMap mReceivers = new HashMap();
    public final HashMap mActions = new HashMap();

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager();
        }
        return instance;
    }

    /** One registration: filter, receiver and "dead" flag. */
    public static class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;

        public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
