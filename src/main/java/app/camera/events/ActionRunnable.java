/*
 * Dispatches one of five unrelated actions by the int code given at construction, with target cast
 * to the type that code expects. Code 26 is the busiest path: it keeps the effect filter's
 * colour-matrix and intensity uniforms in step with camera.effectIndex, and starts one autofocus
 * once camera.motionDetected has been set more than a second ago. The EFFECTS rows are shared
 * arrays, and tick compares them by reference. A code paired with the wrong target type fails with
 * a ClassCastException inside run.
 */
package app.camera.events;

import android.hardware.Camera;
import android.view.View;
import android.widget.Toast;


import camera.IntensityFilter;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;

import gl.FloatUniformTask;
import gl.MatrixUniformTask;

import java.util.Date;
import java.util.Locale;

/**
 * Runnable behind several app call sites; the code picks the action: 25 shows the recording
 * duration, 26 is the camera's 500 ms tick (applies the chosen effect, refocuses once motion or a
 * tap has settled), 27 the settings hint of the permission dialog, 28 the share preview's progress
 * refresh, 29 stops the video recorder on the GL thread.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Colour matrices of the four effects (column-major, one column per output channel): none,
     * then the picture's luminance in red, green and yellow, the colours of the effect button.
     */
    private static final float[][] EFFECTS = {
            {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1},
            tint(1, 0, 0), tint(0, 1, 0), tint(1, 1, 0)};

    /**
     * Selects the branch in run; codes outside 25 to 29 do nothing.
     */
    public final int code;
    /**
     * Its runtime type must match the code: ElapsedTimeTask for 25 and 26,
     * PermissionDialogListener for 27, ActivitySharePreview for 28 and EglRenderer for 29.
     */
    public final Object target;

    public ActionRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    /**
     * Builds a matrix whose column c is the 0.299/0.587/0.114 luma weights scaled by t[c], so
     * every output channel is the luminance times r, g or b. For tint(1, 1, 0), columns 0 and 1
     * hold the weights and column 2 is zero, so the picture comes out yellow. Alpha passes through
     * via m[15].
     */
    private static float[] tint(float r, float g, float b) {
        float[] m = new float[16];
        float[] t = {r, g, b};
        for (int c = 0; c < 3; c++) {
            m[c * 4] = 0.299f * t[c];
            m[c * 4 + 1] = 0.587f * t[c];
            m[c * 4 + 2] = 0.114f * t[c];
        }
        m[15] = 1f;
        return m;
    }

    @Override
    public void run() {
        switch (code) {
            case 25: {
                ActivityCamera100x camera = ((ElapsedTimeTask) target).camera;
                if (camera.recording) {
                    long s = camera.recordStartTime;
                    // Splits a second count into hours, minutes and seconds; for example s = 3725
                    // gives 01:02:05. Locale.US keeps ASCII digits.
                    camera.durationText.setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
                    camera.animImage.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 26:
                tick(((ElapsedTimeTask) target).camera);
                break;
            case 27:
                Toast.makeText(((PermissionDialogListener) target).activity,
                        "Allow all permissions in Settings, then come back", Toast.LENGTH_LONG).show();
                break;
            case 28: {
                ActivitySharePreview preview = (ActivitySharePreview) target;
                // A finishing preview is skipped, so no progress update reaches a screen that is
                // closing.
                if (!preview.isFinishing()) {
                    preview.updateProgress();
                }
                break;
            }
            case 29: {
                EglRenderer renderer = (EglRenderer) target;
                // Cleared before the recorder stops. The recorder fields are nulled afterwards, so
                // a second run skips the stop, but EGL is released on every run.
                renderer.recording = false;
                if (renderer.recorderConfig != null) {
                    renderer.recorderConfig.stopRecording();
                    renderer.recorderConfig = null;
                    renderer.recorder = null;
                }
                renderer.releaseEgl();
                break;
            }
            default:
                break;
        }
    }

    private static void tick(ActivityCamera100x camera) {
        IntensityFilter effect = camera.effectFilter;
        int index = camera.effectIndex;
        // Index 0 is the identity matrix, so it gets intensity 0; every tint gets full intensity
        // 1. effectIndex must be 0 to 3 or EFFECTS[index] throws.
        float intensity = index == 0 ? 0f : 1f;
        // The reference comparison works because the filter is given the very array from EFFECTS.
        // Uniforms and the button icon are therefore only resent when the effect changes, not on
        // every tick.
        if (effect != null && (effect.colorMatrix != EFFECTS[index] || effect.intensity != intensity)) {
            effect.colorMatrix = EFFECTS[index];
            effect.intensity = intensity;
            // Both uniform writes are queued through runOnDraw rather than set here.
            effect.runOnDraw(new MatrixUniformTask(effect.colorMatrixLocation, effect.colorMatrix, 1));
            effect.runOnDraw(new FloatUniformTask(effect.intensityLocation, intensity));
            camera.effectButton.setImageResource(camera.normalButtonIcons[index]);
        }
        // Motion (onSensorChanged) and taps both set motionDetected; focus once they are 1 s old.
        Camera device = camera.cameraHolder.camera;
        if (camera.motionDetected && device != null && new Date().getTime() - camera.lastMotionTime > 1000L) {
            // Cleared before autoFocus, so a settled motion triggers one focus even if autoFocus
            // throws. Camera.autoFocus throws a RuntimeException when it cannot start, which is
            // logged.
            camera.motionDetected = false;
            try {
                device.autoFocus(new AutoFocusListener(camera, 1));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
