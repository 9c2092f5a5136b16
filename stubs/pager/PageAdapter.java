package pager;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's PagerAdapter, in the forms the app overrides.
 */
public abstract class PageAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public void setPrimaryItem(Object object) {
    }

    public void startUpdate(ViewGroup container) {
    }

    public void finishUpdate() {
    }

    /**
     * AndroidX returns a Parcelable here (null by default); this returns nothing.
     */
    public void saveState() {
    }

    public void restoreState() {
    }
}
