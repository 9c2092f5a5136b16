package r4;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Stand-in for the consent SDK's store: the preferences the consent status is kept in. */
public class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
