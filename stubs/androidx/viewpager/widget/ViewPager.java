/*
 * Pages change only through setCurrentItem and without animation; AndroidX also follows swipes and
 * scrolls smoothly to the new page.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import pager.PageAdapter;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's ViewPager: keeps the current page and its neighbours instantiated,
 * lays each child out at its page's offset (children are matched to pages with
 * isViewFromObject at layout time), switches on setCurrentItem and tells its page listeners.
 */
public class ViewPager extends ViewGroup {
    private PageAdapter adapter;
    private int current;
    private final SparseArray<Object> items = new SparseArray<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Set once per screen: shows page 0. */
    public void setAdapter(PageAdapter newAdapter) {
        adapter = newAdapter;
        populate();
        requestLayout();
    }

    public PageAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Shows page item; the same page again does nothing. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        populate();
        requestLayout();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    private void populate() {
        adapter.startUpdate(this);
        int count = adapter.getCount();
        // One neighbour is kept on each side, as with AndroidX's default offscreen limit, which
        // cannot be changed here.
        for (int pos = Math.max(0, current - 1); pos <= Math.min(count - 1, current + 1); pos++) {
            if (items.get(pos) == null) {
                items.put(pos, adapter.instantiateItem(this, pos));
            }
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            int pos = items.keyAt(i);
            if (Math.abs(pos - current) > 1 || pos >= count) {
                Object item = items.valueAt(i);
                items.removeAt(i);
                adapter.destroyItem(this, pos, item);
            }
        }
        if (items.get(current) != null) {
            adapter.setPrimaryItem(items.get(current));
        }
        adapter.finishUpdate();
    }

    private int pageOf(View child) {
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(child, items.valueAt(i))) {
                return items.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int page = adapter == null ? -1 : pageOf(child);
            // A child that is no page's view is kept out of sight.
            int left = page >= 0 ? (page - current) * width : width * 2;
            child.layout(left, 0, left + width, b - t);
        }
    }

    /** Stand-in for ViewPager.OnPageChangeListener. */
    public interface OnPageChangeListener {
        /**
         * Neither this nor onPageScrolled is ever called by this stub; AndroidX reports scrolling
         * through both.
         */
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(float positionOffset, int position);
    }
}
