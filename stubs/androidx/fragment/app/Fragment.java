package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX's Fragment. */
public class Fragment {
    public boolean mMenuVisible = true;
    public FragmentManager mFragmentManager;
    public View mView;
    /** "super called". */
    public boolean mCalled;
    String tag;
    int containerId;
    boolean created;

    /** Nothing reads the hint here. */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * These bodies leave mCalled false; AndroidX's onCreate and onResume set it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
    }

    /** The host activity once added. */
    public Context getContext() {
        FragmentManager manager = mFragmentManager;
        return manager == null || manager.mHost == null ? null : manager.mHost.activity;
    }
}
