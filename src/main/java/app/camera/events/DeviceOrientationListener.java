/*
 * Orientation listener at the normal sensor rate that keeps only readings near the four main
 * device orientations. For those readings it only calls getClass on the activity, so no
 * orientation state is stored.
 */
package app.camera.events;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

public final class DeviceOrientationListener extends OrientationEventListener {
    public DeviceOrientationListener(ActivityCamera100x camera, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.camera = camera;
    }

    public final ActivityCamera100x camera;

    @Override
    public final void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN arrives when the device lies close to flat and is dropped.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Within 20 degrees of one of the four main orientations
        if (orientation >= 340 || orientation < 20 || orientation >= 70 && orientation < 110
                || orientation >= 160 && orientation < 200 || orientation >= 250 && orientation < 290) {
            // Example: 345 and 15 pass as near 0 and 90 passes, while 45 and 135 fall in the gaps
            // and are ignored.
            camera.getClass();
        }
    }
}
