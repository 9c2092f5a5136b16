package tabs;

import com.google.android.material.tabs.TabLayout;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;

/**
 * Stand-in for Material's ViewPagerOnTabSelectedListener (code 1, the only one used): a selected
 * tab shows its page in the activity's pager.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ActivityCreationPhotoVideoTab activity;

    public TabSelectedListener(ActivityCreationPhotoVideoTab activity, int code) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabEntry tab) {
        activity.zoomXViewPager.setCurrentItem(tab.position);
    }
}
