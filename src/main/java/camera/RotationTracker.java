/*
 * Receives rotation-vector sensor events, builds a rotation matrix, remaps its axes for the
 * current display rotation and extracts pitch and roll. Unreliable readings and readings with no
 * callback set are dropped. Angles are converted to degrees with a flipped sign before the
 * callback gets them.
 */
package camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Turns rotation-vector events into pitch and roll (degrees) for the display's rotation and hands
 * them to {@link #callback}. The activity registers and unregisters it with {@link #sensorManager}.
 */
public class RotationTracker implements SensorEventListener {
    public OrientationCallback callback;
    public final SensorManager sensorManager;
    /** The rotation-vector sensor, or null when the device has none. */
    public final Sensor rotationSensor;
    private final WindowManager windowManager;

    public RotationTracker(Activity activity) {
        windowManager = activity.getWindowManager();
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Read once into a local, so a callback cleared between the check and the call is not
        // dereferenced.
        OrientationCallback target = callback;
        if (target == null || event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            return;
        }
        float[] rotation = new float[9];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        int axisX;
        int axisY;
        // The remap keeps pitch and roll relative to the screen as it is held. At ROTATION_0 the
        // device Z axis stands in for Y, which suits a phone held upright with the camera facing
        // outward.
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_Z;
                axisY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Z;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Z;
                axisY = SensorManager.AXIS_X;
                break;
            default:
                axisX = SensorManager.AXIS_X;
                axisY = SensorManager.AXIS_Z;
                break;
        }
        float[] adjusted = new float[9];
        SensorManager.remapCoordinateSystem(rotation, axisX, axisY, adjusted);
        float[] orientation = new float[3];
        // getOrientation fills azimuth, pitch and roll in radians at indices 0, 1 and 2.
        SensorManager.getOrientation(adjusted, orientation);
        // Radians to degrees (about 57 per radian), sign flipped so that tilting up is positive.
        target.onOrientationChanged(orientation[1] * -57f, orientation[2] * -57f);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
