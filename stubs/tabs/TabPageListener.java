package tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for Material's TabLayoutOnPageChangeListener: selects the tab of the selected page.
 */
public class TabPageListener implements ViewPager.OnPageChangeListener {
    private final TabLayout tabLayout;

    public TabPageListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.getTabAt(position).select();
    }

    /**
     * Material moves the tab indicator with the scroll; this stub ignores scrolling.
     */
    @Override
    public void onPageScrolled(float positionOffset, int position) {
    }
}
