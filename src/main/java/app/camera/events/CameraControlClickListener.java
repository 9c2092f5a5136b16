/*
 * One click listener class serves many camera-screen controls and chooses its behaviour from the
 * action code given at construction. Codes 0, 1, 2, 8 and the default branch highlight a filter
 * label and set a white-balance preset on the activity's camera holder. Codes 3 and 7 show hints,
 * and 7 also toggles the filter bar. Code 4 opens the app's system settings page, 5 toggles the
 * attitude indicator, and 6 opens a timer dialog whose five buttons get AutoClickDelayListener
 * instances. The activity's optionsHidden and filterHidden fields carry the toggle state from one
 * click to the next.
 */
package app.camera.events;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import camera.CameraHolder;

import util.ViewSizer;

public final class CameraControlClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityCamera100x camera;

    public CameraControlClickListener(ActivityCamera100x camera, int action) {
        this.action = action;
        this.camera = camera;
    }

    @Override
    public final void onClick(View view) {
        CameraHolder holder;
        // Any code without a case, such as 9, falls to the default branch and selects
        // cloudy-daylight, so a new code needs its own case placed before default.
        switch (action) {
            case 0:
                camera.highlightFilter(camera.filterText3);
                // The label is highlighted even when there is no camera holder; only the
                // white-balance change is skipped when the holder is null.
                holder = camera.cameraHolder;
                if (holder != null) {
                    holder.setWhiteBalance("daylight");
                    break;
                }
                break;
            case 1:
                camera.highlightFilter(camera.filterText4);
                holder = camera.cameraHolder;
                if (holder != null) {
                    holder.setWhiteBalance("fluorescent");
                    break;
                }
                break;
            case 2:
                camera.highlightFilter(camera.filterText5);
                holder = camera.cameraHolder;
                if (holder != null) {
                    holder.setWhiteBalance("incandescent");
                    break;
                }
                break;
            case 3:
                // Shows a hint only and changes no camera setting.
                Toast.makeText(camera, "Up/Down above seekbar to set Brightness!", Toast.LENGTH_SHORT).show();
                break;
            case 4: {
                // The overlay is hidden before leaving. The system details page is then opened for
                // this app, named by a package URI built from the app's own package name.
                camera.overlayView.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                android.net.Uri uri = android.net.Uri.fromParts("package", camera.getPackageName(), null);
                intent.setData(uri);
                camera.startActivity(intent);
                break;
            }
            case 5:
                // Flips the indicator between VISIBLE and GONE and stores the new state in
                // optionsHidden for the next click.
                if (camera.optionsHidden) {
                    camera.attitudeIndicator.setVisibility(View.VISIBLE);
                    camera.optionsHidden = false;
                } else {
                    camera.attitudeIndicator.setVisibility(View.GONE);
                    camera.optionsHidden = true;
                }
                break;
            case 6: {
                Dialog dialog = new Dialog(camera);
                // A transparent window background lets the layout's own background show.
                // requestWindowFeature must run before setContentView, or the framework throws.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.camera_delay_timer_setting);

                TextView layout1 = dialog.findViewById(R.id.zoom_x_btn_0);
                TextView layout2 = dialog.findViewById(R.id.zoom_x_btn3);
                TextView layout3 = dialog.findViewById(R.id.zoom_x_btn5);
                TextView layout4 = dialog.findViewById(R.id.zoom_x_btn10);
                TextView layout5 = dialog.findViewById(R.id.zoom_x_btn15);
                LinearLayout zoom_x_ffmpeg_bg = dialog.findViewById(R.id.zoom_x_lin_timer);

                // Each view is passed to ViewSizer.sizeToScreen with reference sizes: 888 by 1101
                // for the container and 526 by 142 for each button.
                ViewSizer.sizeToScreen(camera, zoom_x_ffmpeg_bg, 888, 1101);
                ViewSizer.sizeToScreen(camera, layout1, 526, 142);
                ViewSizer.sizeToScreen(camera, layout2, 526, 142);
                ViewSizer.sizeToScreen(camera, layout4, 526, 142);
                ViewSizer.sizeToScreen(camera, layout3, 526, 142);
                ViewSizer.sizeToScreen(camera, layout5, 526, 142);

                // The buttons get indexes 0 to 4 in the id order btn_0, btn3, btn5, btn10, btn15.
                // layout3 is btn5 and layout4 is btn10, so the index follows the ids, not the
                // sizing order above.
                layout1.setOnClickListener(new AutoClickDelayListener(this, dialog, 0));
                layout2.setOnClickListener(new AutoClickDelayListener(this, dialog, 1));
                layout3.setOnClickListener(new AutoClickDelayListener(this, dialog, 2));
                layout4.setOnClickListener(new AutoClickDelayListener(this, dialog, 3));
                layout5.setOnClickListener(new AutoClickDelayListener(this, dialog, 4));
                dialog.show();
                break;
            }
            case 7:
                // The note is shown on every click, before the toggle, whatever the recording
                // state.
                Toast.makeText(camera, "Note: Filter button disable while record mode in ON!", Toast.LENGTH_SHORT).show();
                if (camera.filterHidden) {
                    camera.filterLayout.setVisibility(View.VISIBLE);
                    camera.filterHidden = false;
                } else {
                    // INVISIBLE rather than GONE keeps the filter bar's space in the layout while
                    // it is hidden.
                    camera.filterLayout.setVisibility(View.INVISIBLE);
                    camera.filterHidden = true;
                }
                break;
            case 8:
                camera.highlightFilter(camera.filterText1);
                holder = camera.cameraHolder;
                if (holder != null) {
                    holder.setWhiteBalance("auto");
                    break;
                }
                break;
            default:
                camera.highlightFilter(camera.filterText2);
                holder = camera.cameraHolder;
                if (holder != null) {
                    holder.setWhiteBalance("cloudy-daylight");
                    break;
                }
                break;
        }
    }
}
