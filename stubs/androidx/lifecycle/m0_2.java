package androidx.lifecycle;

import android.view.View;

import app.viewcompat.AnimationHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Stand-in for Material's SwipeDismissBehavior.SettleRunnable (code 1, the only one used): steps the settle once a
 * frame until the view has arrived. The behavior here has no dismiss listener, so dismiss is not used.
 */
public final class m0_2 implements Runnable {

    public final SwipeDismissBehavior behavior;
    public final View view;

    public m0_2(SwipeDismissBehavior behavior, View view, boolean dismiss, int code) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling(true)) {
            AnimationHelper.postOnAnimation(view, this);
        }
    }
}
