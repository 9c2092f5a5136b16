package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for Material's TabLayoutOnPageChangeListener: selects the tab of the selected page.
 */
public class TabPageListener implements s1.f_2 {
    private final TabLayout tabLayout;

    public TabPageListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void b(int position) {
        tabLayout.getTabAt(position).select();
    }

    @Override
    public void c(float positionOffset, int position) {
    }
}
