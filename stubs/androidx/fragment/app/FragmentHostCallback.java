package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for AndroidX's FragmentHostCallback: ties an activity to its fragment manager. */
public class FragmentHostCallback {
    public final Activity activity;
    public final FragmentManager mFragmentManager = new FragmentManager();

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
    }
}
