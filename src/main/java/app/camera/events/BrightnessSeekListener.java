/*
 * Drives the screen brightness of the camera activity from a range seek bar. Dragging sets the
 * window's brightness live, and releasing the thumb writes the same level into the system
 * brightness setting. The seek callbacks cast target to the camera activity whatever the kind is,
 * while toString reads target as a string only for kind 3.
 */
package app.camera.events;

import android.provider.Settings;
import android.view.WindowManager;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

import e.i0_2;

public final class BrightnessSeekListener implements OnRangeChangedListener {
    public final int kind;
    public final Object target;

    public BrightnessSeekListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind to 2 and picks the object stored in target by the renderer's runtime type. A
     * renderer of none of the three checked types leaves target null.
     */
    public BrightnessSeekListener(l6.h_2 renderer) {
        kind = 2;
        i0_2 listener;

        if (renderer instanceof l6.k_2) {
            listener = new c6.b_2(this, 23);
        } else if (renderer instanceof l6.e_2) {
            listener = new c6.b_2(this, 8);
        } else if (renderer instanceof l6.l_2) {
            listener = new c6.b_2(this, 22);
        } else {
            target = null;
            return;
        }

        listener.l = renderer;
        target = listener;
    }
    @Override
    public void onRangeChanged(
            RangeSeekBar view,
            float leftValue,
            float rightValue,
            boolean isFromUser) {

        // Target must be an ActivityCamera100x here, or the cast throws.
        ActivityCamera100x activity = (ActivityCamera100x) target;

        // Convert progress (0–100) → brightness (0.0–1.0)
        activity.screenBrightness = leftValue / 100f;

        // Apply brightness to screen
        WindowManager.LayoutParams params =
                activity.getWindow().getAttributes();
        params.screenBrightness = activity.screenBrightness;
        // The window changes only once the edited attributes are passed back through
        // setAttributes.
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) { }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
        // This runs only when the thumb is released, so the system setting is written once per
        // drag. For example, a left value of 50 stored 0.5, which is written as (int) (0.5 * 255)
        // = 127 because the cast truncates 127.5.
        ActivityCamera100x activity = (ActivityCamera100x) target;

        // Save brightness to system settings
        Settings.System.putInt(
                activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,
                (int) (activity.screenBrightness * 255)
        );
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return '<' + (String) target + '>';
        }
        return super.toString();
    }
}
