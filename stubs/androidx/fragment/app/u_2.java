package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's FragmentActivity.HostCallbacks: ties an activity to its fragment
 * manager (A).
 */
public class u_2 {
    public final Activity activity;
    public final l0_2 A = new l0_2();

    public u_2(Activity activity) {
        this.activity = activity;
    }
}
