/*
 * Keeps the photo/video tab screen in step with its pager. When a page is selected, it resets both
 * tab icons, marks the selected one pressed, selects the matching tab in the tab layout, clears
 * the shared selection and reloads that page's fragment list. Page 0 reloads MediaBrowserFragment,
 * and any other position reloads MediaGridFragment.
 */
package app.camera.events;

import androidx.viewpager.widget.ViewPager;

import app.creation.gallery.GalleryGridAdapter;
import app.media.MediaBrowserFragment;
import app.media.MediaGridFragment;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ActivityCreationPhotoVideoTab tab;
    public TabPageChangeListener(ActivityCreationPhotoVideoTab tab) {
        this.tab = tab;
    }

    @Override
    public void onPageScrollStateChanged(int i) { }

    @Override
    public void onPageScrolled(float v, int i) { }

    @Override
    public void onPageSelected(int position) {
        // Both icons are reset first, so only the selected page's icon ends up pressed.
        tab.photoTabButton.setImageResource(R.drawable.image_button);
        tab.videoTabButton.setImageResource(R.drawable.video_button);

        if (position == 0) {
            tab.tabLayout.getTabAt(0).select();
            tab.photoTabButton.setImageResource(R.drawable.image_press_button);
            // The selection is cleared and the list reloaded on each page change, so no selection
            // carries across tabs. Grid mode resets the shared selectMode, and list mode leaves
            // selection mode.
            ActivityCreationPhotoVideoTab.selectedItems.clear();
            MediaBrowserFragment.loadMediaFiles();

            if (MediaBrowserFragment.showGrid) {
                GalleryGridAdapter.selectMode = 0;
                MediaBrowserFragment.gridAdapter.notifyDataSetChanged();
            } else {
                MediaBrowserFragment.listAdapter.selectionMode = false;
                MediaBrowserFragment.listAdapter.notifyDataSetChanged();
            }
        } else {
            // Every position other than 0 is treated as the second page.
            tab.tabLayout.getTabAt(1).select();
            tab.videoTabButton.setImageResource(R.drawable.video_press_button);
            ActivityCreationPhotoVideoTab.selectedItems.clear();
            MediaGridFragment.loadMediaFiles();

            // Mirrors the page 0 branch, choosing the grid or list adapter by
            // MediaGridFragment.showGrid.
            if (MediaGridFragment.showGrid) {
                GalleryGridAdapter.selectMode = 0;
                MediaGridFragment.gridAdapter.notifyDataSetChanged();
            } else {
                MediaGridFragment.listAdapter.selectionMode = false;
                MediaGridFragment.listAdapter.notifyDataSetChanged();
            }
        }
    }
}
