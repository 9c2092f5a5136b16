/*
 * Receiver for the splash's update broadcast; it only logs the action name and changes nothing.
 */
package app.camera.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Broadcast receivers by code. 10: the splash's local "ACTION_UPDATE_DATA" receiver, registered
 * while the splash is resumed. The splash routes on its own, so an update is only logged.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    public UpdateReceiver(int code, Object target) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action prints as "null" through string concatenation.
        Log.i("SplashActivityApp", "update received: " + intent.getAction());
    }
}
