package androidx.lifecycle;

import android.view.View;

import app.viewcompat.AnimationHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Stand-in for Material's SwipeDismissBehavior.SettleRunnable (code 1, the only one used): steps the settle once a
 * frame until the view has arrived. The behavior here has no dismiss listener, so dismiss is only kept.
 */
public final class m0_2 implements Runnable {

    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;
    public final int code;

    public m0_2(SwipeDismissBehavior behavior, View view, boolean dismiss, int code) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
        this.code = code;
    }

    @Override
    public void run() {
        if (behavior.a != null && behavior.a.continueSettling(true)) {
            AnimationHelper.postOnAnimation(view, this);
        }
    }
}
