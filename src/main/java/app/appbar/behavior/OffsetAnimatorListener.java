/*
 * Relays value-animator updates to one of two offset routines, chosen by kind. Kind 0 treats owner
 * as an app bar behavior and layout as its CoordinatorLayout, compares the animated integer offset
 * with the behavior's ViewOffsetHelper, and removes the scroll accessibility actions from the
 * parent. Every other kind passes the animated fraction, together with layout and child, to an
 * OffsetAnimator owner.
 */
package app.appbar.behavior;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.ik1;
import com.google.android.material.appbar.AppBarLayout;

import accessibility.AccessibilityAction;

import mathutil.Numbers;

import transition.OffsetAnimator;

import viewcompat.ViewHelper;

public final class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * owner, layout and child are stored untyped, so they must match the types the chosen branch
     * casts to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object owner;
    public final View layout;
    public final View child;

    public OffsetAnimatorListener(int kind, View layout, View child, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.layout = layout;
        this.child = child;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            default:
                float currentStep = valueAnimator.getAnimatedFraction();

                int duration = OffsetAnimator.duration;
                ((OffsetAnimator) this.owner).applyFraction(this.layout, this.child, currentStep);

                return;

            case 0:

                OffsetBehavior target = (AppBarLayout.BaseBehavior) this.owner;
                CoordinatorLayout parent = (CoordinatorLayout) this.layout;
                View child = (View) this.child;

                ik1.l(child);

                // The cast needs an animator that produces Integer values.
                final int offset = (int) valueAnimator.getAnimatedValue();

                ViewOffsetHelper helper = target.viewOffsetHelper;
                // Before the behavior's first layout there is no helper, and the current offset
                // counts as 0.
                int currentOffset = helper != null ? helper.targetOffset : 0;
                if (currentOffset >= Integer.MIN_VALUE && currentOffset <= Integer.MAX_VALUE
                        && currentOffset != Numbers.clamp(offset, Integer.MIN_VALUE, Integer.MAX_VALUE)) {
                    throw null;
                }

                // Each removal is followed by its own accessibility state notification on the
                // parent.
                ViewHelper.removeAccessibilityAction(parent, AccessibilityAction.SCROLL_FORWARD.getId());
                ViewHelper.notifyAccessibilityStateChanged(parent, 0);
                ViewHelper.removeAccessibilityAction(parent, AccessibilityAction.SCROLL_BACKWARD.getId());
                ViewHelper.notifyAccessibilityStateChanged(parent, 0);

                throw null;
        }
    }
}
