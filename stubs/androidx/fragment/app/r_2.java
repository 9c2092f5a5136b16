package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment: s() onCreate, t() onCreateView, y() onResume; D its manager,
 * Q its view, N menu visible, O "super called".
 */
public class r_2 {
    public boolean N = true;
    public l0_2 D;
    public View Q;
    public boolean O;
    String tag;
    int containerId;
    boolean created;

    /** setUserVisibleHint: nothing reads the hint here. */
    public void J(boolean isVisibleToUser) {
    }

    /** onCreate. */
    public void s(Bundle savedInstanceState) {
    }

    /** onCreateView. */
    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume. */
    public void y() {
    }

    /** getContext: the host activity once added. */
    public Context h() {
        return D == null || D.p == null ? null : D.p.activity;
    }
}
