/*
 * Exercises three library pieces under Robolectric: parcel round trips, the app bar behaviour's
 * child layout, and the swipe-dismiss drag callback. The parcel test writes several objects into
 * one Parcel and reads them back through one shared read position, so the reading order must match
 * the writing order exactly. The layout test places a child in a padded CoordinatorLayout and
 * checks how a pending offset is applied and then consumed. The swipe test captures a view through
 * a DragHelper and calls the callback directly for clamping and alpha. It idles the main looper so
 * settle animations finish before positions are read.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.appbar.behavior.SavedState;
import app.drag.DragHelper;
import app.parcel.NamedCountParcel;
import app.parcel.StringPairParcel;
import app.swipe.SwipeDismissDragCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The library pieces through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void parcels() {
        Parcel p = Parcel.obtain();
        new NamedCountParcel("cats", 7).writeToParcel(p, 0);
        new StringPairParcel("a", null).writeToParcel(p, 0);
        new StringPairParcel("x", "yz").writeToParcel(p, 0);
        // Writing leaves the position at the end; rewinding to 0 is what lets the three CREATOR
        // calls read the records back in the order they were written.
        p.setDataPosition(0);
        NamedCountParcel n = NamedCountParcel.CREATOR.createFromParcel(p);
        StringPairParcel s1 = StringPairParcel.CREATOR.createFromParcel(p);
        StringPairParcel s2 = StringPairParcel.CREATOR.createFromParcel(p);
        assertEquals("cats", n.name);
        assertEquals(7, n.count);
        assertEquals("a", s1.first);
        // A null second string survives the round trip as null.
        assertNull(s1.second);
        assertEquals("x", s2.first);
        assertEquals("yz", s2.second);
        // Position equal to size proves the three readers consumed every byte and no more, so no
        // record reads into its neighbour.
        assertEquals(p.dataSize(), p.dataPosition());

        // A SavedState parcel built by hand: a null parcelable for the super state, then bytes, an
        // int and a float in the order the reader takes them; the asserts below show the first
        // byte reads as expanded and the int as scrollOffset.
        Parcel q = Parcel.obtain();
        q.writeParcelable(null, 0);
        q.writeByte((byte) 1);
        q.writeByte((byte) 0);
        q.writeInt(42);
        q.writeFloat(0.5f);
        q.writeByte((byte) 0);
        q.setDataPosition(0);
        SavedState st = SavedState.CREATOR.createFromParcel(q);
        assertTrue(st.expanded);
        assertEquals(42, st.scrollOffset);
        Bundle sup = new Bundle();
        sup.putInt("k", 3);
        // A non-null Bundle super state, so the round trip below also carries a nested parcelable.
        st.superState = sup;
        st.pinned = true;
        st.hidden = true;
        Parcel r = Parcel.obtain();
        st.writeToParcel(r, 0);
        r.setDataPosition(0);
        SavedState back = SavedState.CREATOR.createFromParcel(r);
        assertTrue(back.expanded && back.hidden && back.pinned);
        assertEquals(42, back.scrollOffset);
        assertEquals(0.5f, back.scrollFraction, 0f);
        assertEquals(3, ((Bundle) back.superState).getInt("k"));
    }

    @Test
    public void offsetBehavior() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(a);
        parent.setPadding(5, 10, 0, 0);
        View child = new View(a);
        parent.addView(child, new FrameLayout.LayoutParams(100, 50));
        a.setContentView(parent);
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 300);
        AppBarLayout.BaseBehavior b = new AppBarLayout.BaseBehavior();
        b.pendingOffset = 30;
        // Padding left 5 and top 10 plus pendingOffset 30 give top 10 + 30 = 40, left 5 and bottom
        // 40 + 50 = 90.
        assertTrue(b.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(40, child.getTop());
        assertEquals(5, child.getLeft());
        assertEquals(90, child.getBottom());
        // The layout consumes the pending offset and carries it on as the helper's targetOffset.
        assertEquals(0, b.pendingOffset);
        assertEquals(30, b.viewOffsetHelper.targetOffset);
        // The child is shifted by hand before a new layout, and the layout puts it back from the
        // padding: left returns to 5 and top becomes 10 + (-10) = 0.
        child.offsetLeftAndRight(7);
        b.viewOffsetHelper.targetOffset = -10;
        b.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR);
        assertEquals(0, child.getTop());
        assertEquals(5, child.getLeft());
    }

    @Test
    public void swipe() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(a);
        View child = new View(a);
        parent.addView(child, new FrameLayout.LayoutParams(400, 100));
        a.setContentView(parent);
        // Layout runs on the main looper; without idling, the child would still have width 0 and
        // every width-based clamp below would be 0.
        ShadowLooper.idleMainLooper();
        assertEquals(400, child.getWidth());
        SwipeDismissBehavior b = new SwipeDismissBehavior();
        SwipeDismissDragCallback cb = new SwipeDismissDragCallback(b);
        b.viewDragHelper = new DragHelper(a, cb);
        b.viewDragHelper.captureChildView(child, 0);
        assertEquals(0, cb.capturedLeft);
        // With the view captured at left 0, horizontal movement is clamped to one width either
        // side: 1000 becomes 400 and -1000 becomes -400.
        assertEquals(400, cb.clampViewPositionHorizontal(child, 1000));
        assertEquals(-400, cb.clampViewPositionHorizontal(child, -1000));
        b.swipeDirection = 0;
        assertEquals(0, cb.clampViewPositionHorizontal(child, -50));
        b.swipeDirection = 1;
        assertEquals(0, cb.clampViewPositionHorizontal(child, 50));
        b.swipeDirection = 2;
        b.alphaStartSwipeDistance = 0.1f;
        b.alphaEndSwipeDistance = 0.6f;
        // Alpha fades between 0.1 × 400 = 40 and 0.6 × 400 = 240 pixels of travel; at 140 the view
        // is (140 - 40) / (240 - 40) = 0.5 of the way, giving alpha 0.5.
        cb.onViewPositionChanged(child, 140, 0);
        assertEquals(0.5f, child.getAlpha(), 1e-4f);
        // short drag settles back
        child.offsetLeftAndRight(50);
        cb.onViewReleased(child, 0, 0);
        // One second of looper time lets the settle animation run to its end before the position
        // is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
        // long drag goes a full width away
        b.viewDragHelper.captureChildView(child, 0);
        // Recaptured at left 0, a 250 pixel drag is long enough that release sends the view a full
        // width away to 400, with alpha 0.
        child.offsetLeftAndRight(250);
        cb.onViewReleased(child, 0, 0);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(400, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        // fling left goes left
        b.viewDragHelper.captureChildView(child, 0);
        // From left 400, a release velocity of -1000 px/s settles the view leftwards back to 0
        // with no drag distance at all.
        cb.onViewReleased(child, -1000f, 0);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, child.getLeft());
    }
}
