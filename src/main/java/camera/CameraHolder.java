/*
 * Wraps the android.hardware.Camera lifecycle for one activity. openCamera picks a valid id,
 * applies focus, white balance and exposure from per-id maps, computes the preview rotation and
 * passes all of this to previewView. setWhiteBalance writes to the map even when no camera is
 * open, so the choice survives until the next open.
 */
package camera;

import android.app.Activity;
import android.hardware.Camera;

import gl.CameraGlView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens a camera by id over android.hardware.Camera and hands it to the GL preview. It keeps the
 * white balance and exposure compensation chosen per camera id and applies them on every open.
 * The activity releases the camera itself.
 */
public class CameraHolder {
    public final Activity activity;
    public Camera camera;
    /**
     * Read once in the constructor; a change in attached cameras is not noticed later.
     */
    public int cameraCount;
    public int cameraId;
    public CameraGlView previewView;
    /** Camera id to white balance mode; "" means none chosen yet. */
    public final Map<Integer, String> whiteBalances = new HashMap<>();
    /** Camera id to exposure compensation index. */
    public final Map<Integer, Integer> exposures = new HashMap<>();

    public CameraHolder(Activity activity) {
        this.activity = activity;
        cameraCount = Camera.getNumberOfCameras();
    }

    /**
     * Opens camera cameraId (0 when the stored id is out of range), restores continuous focus, its
     * white balance and exposure, and starts it on previewView turned to the display.
     */
    public void openCamera() {
        // The id is reset before the count check, so cameraId is 0 even when no camera exists.
        if (cameraId < 0 || cameraId >= cameraCount) {
            cameraId = 0;
        }
        if (cameraCount == 0) {
            // With no cameras, nothing is opened and camera keeps its previous value.
            return;
        }
        // This sits outside the try, so an open failure (for example a camera in use) reaches the
        // caller.
        camera = Camera.open(cameraId);
        // A parameter error is logged, and the camera is still started on the preview with
        // whatever settings it has.
        try {
            Camera.Parameters params = camera.getParameters();
            if (supports(params.getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            String whiteBalance = whiteBalances.get(cameraId);
            // A missing map entry gives null, which supports rejects, so the camera's own white
            // balance stays.
            if (supports(params.getSupportedWhiteBalance(), whiteBalance)) {
                params.setWhiteBalance(whiteBalance);
            }
            Integer exposure = exposures.get(cameraId);
            if (exposure != null) {
                // Clamped to the device range; for example, a stored 5 with range -3..3 becomes 3.
                params.setExposureCompensation(Math.max(params.getMinExposureCompensation(),
                        Math.min(params.getMaxExposureCompensation(), exposure)));
            }
            camera.setParameters(params);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // getRotation returns 0 to 3, so this is 0, 90, 180 or 270.
        int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The front camera adds the display angle because its image is mirrored. The back camera
        // subtracts it; for example, sensor 90 at display 90 gives (90 - 90 + 360) % 360 = 0, and
        // a front sensor at 270 gives (270 + 90) % 360 = 0.
        int orientation = front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
        if (previewView != null) {
            // Without a previewView, the camera is opened and configured but not shown.
            previewView.setUpCamera(camera, orientation, front, false);
        }
    }

    /**
     * Remembers the mode for the current camera and sets it on the open camera when supported.
     */
    public void setWhiteBalance(String mode) {
        // Stored before the null check, so a mode chosen while closed is applied on the next
        // openCamera.
        whiteBalances.put(cameraId, mode);
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            if (supports(params.getSupportedWhiteBalance(), mode)) {
                params.setWhiteBalance(mode);
                camera.setParameters(params);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static boolean supports(List<String> supported, String mode) {
        // Null lists, null modes and unknown modes all count as unsupported.
        return supported != null && mode != null && supported.contains(mode);
    }
}
