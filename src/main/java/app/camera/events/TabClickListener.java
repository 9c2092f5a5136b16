/*
 * Maps three buttons of the photo/video tab screen to actions. Action 0 runs the screen's back
 * handling, action 1 shows pager page 0, and any other value shows page 1.
 */
package app.camera.events;

import android.view.View;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;

public final class TabClickListener implements View.OnClickListener{
    public final ActivityCreationPhotoVideoTab tab;
    public final int action;

    public TabClickListener(ActivityCreationPhotoVideoTab tab, int action) {
        this.action = action;      this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:  tab.handleBackPress();                      break;  // Back button
            case 1:  tab.zoomXViewPager.setCurrentItem(0);            break;  // Photo tab
            // Any action other than 0 or 1 lands here.
            default: tab.zoomXViewPager.setCurrentItem(1);            break;  // Video tab
        }
    }
}
