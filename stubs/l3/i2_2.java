package l3;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Stand-in for the ad SDK's MobileAds setting manager (process singleton). The splash reads its
 * locks, listener list and state flags directly; initialising only marks it initialised.
 */
public class i2_2 {
    private static final i2_2 instance = new i2_2();

    /** Lock of the state flags. */
    public final Object a = new Object();
    /** Queued init listeners. */
    public final ArrayList b = new ArrayList();
    /** Initialisation started. */
    public boolean c;
    /** Initialisation finished. */
    public boolean d;
    /** Lock of the service. */
    public final Object e = new Object();
    public SettingManagerService f;
    public final RequestConfiguration g = new RequestConfiguration();

    public static i2_2 c() {
        return instance;
    }

    /** Init status; nothing to report here. */
    public void b() {
    }

    /** Binds the service. */
    public void a(Context context) {
        if (f == null) {
            f = new SettingManagerService();
        }
    }

    /** Runs the initialisation. */
    public void e(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }
}
