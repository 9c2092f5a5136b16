package x0;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** Stand-in for LocalBroadcastManager's ReceiverRecord: filter, receiver and "dead" flag. */
public class a_2 {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    public boolean c;

    public a_2(BroadcastReceiver receiver, IntentFilter filter) {
        a = filter;
        b = receiver;
    }
}
