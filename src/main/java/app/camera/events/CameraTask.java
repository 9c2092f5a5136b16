/*
 * Runnable whose mode selects one camera-screen job. Mode 0 hides the focus icon, 1 restores
 * continuous focus and captures with a toast, 2 refreshes the gallery thumbnail, 3 starts video
 * recording, 4 toggles recording, and any other value captures a photo. To start recording, it
 * creates a timestamped .mp4 path under the public Pictures folder and queues a StartRecordTask on
 * the EGL renderer through runOnDraw. It then disables gallery and camera switching and replaces
 * the per-second ElapsedTimeTask on holdTimer.
 */
package app.camera.events;

import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import camera.CameraHolder;
import task.StartRecordTask;

public final class CameraTask implements Runnable {
    public final int mode;
    public final ActivityCamera100x camera;

    public CameraTask(ActivityCamera100x camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                camera.focusView.setVisibility(View.GONE);
                break;
            case 1: {
                CameraHolder holder = camera.cameraHolder;
                // A null cameraHolder makes this getClass call throw a NullPointerException at
                // once; the try below does not catch it.
                holder.getClass();
                try {
                    // After a capture, continuous focus is restored and tap areas are cleared. On
                    // failure the photo is still taken and the toast still shown.
                    Camera.Parameters parameters = holder.camera.getParameters();
                    // Continuous-picture is set only if the device lists it; otherwise the current
                    // focus mode is kept.
                    if (parameters.getSupportedFocusModes().contains("continuous-picture")) {
                        parameters.setFocusMode("continuous-picture");
                    }
                    // Areas are cleared with null only when the device supports focus areas at
                    // all.
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        parameters.setFocusAreas(null);
                    }
                    holder.camera.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                camera.capturePhoto();
                Toast.makeText(camera, "Image Capture Successfully", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2:
                camera.updateGalleryThumbnail(false);
                break;
            case 3:
                // Does nothing while already recording or when no camera is open, so a second
                // start request is ignored.
                if ((!camera.recording) && (camera.cameraHolder.camera != null)) {
                    // The folder is named by the folder_name string resource and sits under the
                    // shared Pictures directory.
                    File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), camera.getString(R.string.folder_name));

                    // If the folder is missing and cannot be created, videoFile becomes null and
                    // only the toast below is shown.
                    if (!outputFile.exists() && !outputFile.mkdirs()) {
                        outputFile = null;
                    } else {
                        // US locale keeps the digits ASCII. The milliseconds keep two starts
                        // within the same second apart.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
                        String timestamp = dateFormat.format(new Date());
                        outputFile = new File(outputFile.getPath() + File.separator + timestamp + ".mp4");
                    }
                    camera.videoFile = outputFile;

                    if (camera.videoFile == null) {
                        Toast.makeText(camera, "Unable to start recording. Could not create a file.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Set before the try; the catch clears it if the start below throws.
                        camera.recording = true;
                        try {
                            EglRenderer renderer = camera.eglRenderer;
                            renderer.runOnDraw(new StartRecordTask(renderer, camera.videoFile.getAbsolutePath(), camera.previewWidth, camera.previewHeight));
                            // These are disabled only after the start task was queued. If
                            // runOnDraw throws, the catch skips these lines and both controls stay
                            // enabled.
                            ActivityCamera100x.galleryImage.setEnabled(false);
                            camera.switchCameraButton.setEnabled(false);
                            // The earlier elapsed-time task is cancelled first, so two tasks do
                            // not both increment recordStartTime.
                            if (camera.elapsedTimeTask != null) {
                                camera.elapsedTimeTask.cancel();
                            }
                            camera.elapsedTimeTask = new ElapsedTimeTask(camera, 0);
                            // First tick after one second, then every 1000 ms; ElapsedTimeTask
                            // mode 0 adds one to recordStartTime on each tick.
                            camera.holdTimer.schedule(camera.elapsedTimeTask, 1000L, 1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                            camera.recording = false;
                        }
                    }
                }
                break;
            case 4:
                // Modes 4 and default do nothing until the GL view exists.
                if (camera.glView != null) {
                    camera.toggleRecording();
                }
                break;
            default:
                if (camera.glView != null) {
                    camera.capturePhoto();
                }
                break;
        }
    }
}
