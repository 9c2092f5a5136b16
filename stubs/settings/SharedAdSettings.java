package settings;

import android.content.SharedPreferences;

/** Stand-in for the ad SDK's settings kept in SharedPreferences. Plain; nothing in the app runs it. */
public class SharedAdSettings implements AdSettings {

    public final Object lock = new Object();
    public SharedPreferences preferences;
    public boolean personalizationBlocked;

    public void awaitLoad() {
    }

    @Override
    public void setPersistentData(String data) {
    }
}
