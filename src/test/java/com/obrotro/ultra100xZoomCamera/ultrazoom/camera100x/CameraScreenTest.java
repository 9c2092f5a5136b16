/*
 * Drives the zoom camera screen, ActivityCamera100x, under Robolectric against camera entries
 * registered with ShadowCamera. setUp grants the permissions, registers a back camera 0 and a
 * front camera 1 with zoom ratios and white balance values, and reports flash support. open builds
 * the activity through resume and drains the main looper, and tearDown closes any screen a test
 * left open. Each test presses views or calls the activity's methods, and advances the looper for
 * held-button repeats, timers and posted work. It then reads the activity's fields, its views and
 * the parameters of the camera it holds.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import app.camera.events.ActionRunnable;

import app.camera.events.ElapsedTimeTask;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import camera.TimerDelay;

import media.MediaRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The camera screen, its controls, photo capture and video recording, on Robolectric's camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    private Application app;
    /**
     * Kept so tearDown can close the screen; tests that close it themselves set it to null.
     */
    private ActivityController<ActivityCamera100x> controller;

    /** The media scanner of a device: reports the scanned file back. */
    @Implements(MediaScannerConnection.class)
    public static class ScanningShadow {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Calls the listener at once with the first path and a file Uri, so whatever the scan
            // completion triggers runs within the same call.
            callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
        // Camera entries are static in ShadowCamera, so they are cleared first and each test
        // starts with only the cameras added here.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Declared flash support lets the flash button switch the torch;
        // withoutFlashOrSecondCamera turns it off again.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @After
    public void tearDown() {
        // A screen that has already finished, such as after the permission redirect, is left
        // alone.
        if (controller != null && !controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        }
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
        // Opening the camera once is how its parameters get stored; zoom-ratios are in hundredths,
        // so 100 to 800 mean 1x, 2x, 4x and 8x at indexes 0 to 3, and max-zoom 3 is the last
        // index.
        Camera camera = Camera.open(id);
        Camera.Parameters params = camera.getParameters();
        params.set("zoom-supported", "true");
        params.set("zoom-ratios", "100,200,400,800");
        params.set("max-zoom", "3");
        params.set("zoom", "0");
        params.set("whitebalance-values", "auto,cloudy-daylight,daylight,fluorescent,incandescent");
        params.set("whitebalance", "auto");
        params.set("flash-mode", "off");
        camera.setParameters(params);
        // Released so the activity can open the same id itself.
        camera.release();
    }

    private ActivityCamera100x open() {
        // setup() runs create, start, post-create, resume and visible; the idle then runs the work
        // the screen posted during those steps.
        controller = Robolectric.buildActivity(ActivityCamera100x.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant and there is no meta state, which is all
        // the views' touch listeners read here.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void tick(ActivityCamera100x camera) {
        // Runs one pass of the ElapsedTimeTask for this screen through an ActionRunnable, directly
        // rather than on its timer. It then drains the looper so the views and filters that pass
        // updates are current when the test reads them.
        new ActionRunnable(26, new ElapsedTimeTask(camera, 1)).run();
        idle();
    }

    @Test
    public void holdingZoomAndAmpStepsTheLabels() {
        ActivityCamera100x camera = open();
        View zoomPlus = camera.findViewById(R.id.zoom_x_img_zoom_puls);
        touch(zoomPlus, MotionEvent.ACTION_DOWN, 1, 1);
        // Holding for 400 ms lets repeated steps fire while the button is pressed; from the
        // starting 1x the label ends at 1.5x.
        idleFor(400);
        touch(zoomPlus, MotionEvent.ACTION_UP, 1, 1);
        // Idling after the release shows that no step fires once the finger is up and that the
        // button is no longer pressed.
        idleFor(300);
        assertEquals(1.5f, camera.zoomValue, 0.01f);
        assertEquals(" 1.5 X ZOOM", camera.zoomText.getText().toString());
        assertFalse(zoomPlus.isPressed());

        View ampPlus = camera.findViewById(R.id.zoom_x_img_amp_plus);
        touch(ampPlus, MotionEvent.ACTION_DOWN, 1, 1);
        // An 8 second hold drives the amplitude to its upper limit of 5, which the label shows as
        // 100 %.
        idleFor(8000);
        touch(ampPlus, MotionEvent.ACTION_UP, 1, 1);
        idleFor(300);
        assertEquals(5f, camera.ampValue, 0f);
        assertEquals(" 100 % AMP", camera.exposurePercentText.getText().toString());
    }

    @Test
    public void zoomAndAmpClampAndHardwareStep() {
        ActivityCamera100x camera = open();
        // Zoom is clamped to 1 through 1000 and amplitude to -2 through 5, as the asserts on the
        // next lines show.
        camera.setZoom(1200f);
        assertEquals(1000f, camera.zoomValue, 0f);
        camera.setZoom(0.5f);
        assertEquals(1f, camera.zoomValue, 0f);
        camera.setAmplitude(9f);
        assertEquals(5f, camera.brightnessFilter.exposure, 0f);
        camera.setAmplitude(-9f);
        assertEquals(-2f, camera.ampValue, 0f);

        camera.setZoom(5f);
        // Against ratios 1x, 2x, 4x and 8x, 5x maps to index 2, the 4x entry, which is also the
        // index setZoom sent to the camera.
        assertEquals(2, camera.findZoomIndex(Arrays.asList(100, 200, 400, 800)));
        assertEquals(2, camera.cameraHolder.camera.getParameters().getZoom());
        assertEquals(1f, camera.scale, 0f);
        // Past the hardware range the camera stays at index 3 (8x) and the rest is digital: 20 / 8
        // = 2.5 becomes the scale and the zoom filter's matrix[0]. At 5x only the hardware index
        // is used and scale stays 1.
        camera.setZoom(20f);
        assertEquals(3, camera.cameraHolder.camera.getParameters().getZoom());
        assertEquals(2.5f, camera.scale, 0.001f);
        assertEquals(2.5f, camera.zoomFilter.matrix[0], 0.001f);
    }

    @Test
    public void effectCyclesAndReachesTheFilter() {
        ActivityCamera100x camera = open();
        View effect = camera.findViewById(R.id.zoom_x_dummy1);
        // Each click advances effectIndex, but the effect filter only picks up the change after a
        // tick.
        effect.performClick();
        tick(camera);
        assertEquals(1, camera.effectIndex);
        assertEquals(1f, camera.effectFilter.intensity, 0f);
        float[] red = camera.effectFilter.colorMatrix;
        effect.performClick();
        tick(camera);
        // The entry at row 1, column 1 of a four-wide matrix must change between effect 1 and
        // effect 2, showing the filter receives a different matrix per effect.
        assertNotEquals(red[1 * 4 + 1], camera.effectFilter.colorMatrix[1 * 4 + 1], 0f);
        effect.performClick();
        effect.performClick();
        // The two extra clicks go through index 3 and wrap to 0, so the cycle has four entries; at
        // 0 the filter intensity is 0.
        tick(camera);
        assertEquals(0, camera.effectIndex);
        assertEquals(0f, camera.effectFilter.intensity, 0f);
    }

    @Test
    public void whiteBalanceIsSetAndRememberedPerCamera() {
        ActivityCamera100x camera = open();
        // filterText3 picks daylight and highlights its own text. The choice is stored per camera
        // id in whiteBalances, so picking fluorescent on camera 1 leaves camera 0's daylight entry
        // in place.
        camera.filterText3.performClick();
        assertEquals("daylight", camera.cameraHolder.camera.getParameters().getWhiteBalance());
        assertEquals(0xFF1FC0EF, camera.filterText3.getCurrentTextColor());
        camera.findViewById(R.id.zoom_x_btnSwitchCamera).performClick();
        assertEquals(1, camera.cameraHolder.cameraId);
        camera.filterText4.performClick();
        assertEquals("fluorescent", camera.cameraHolder.camera.getParameters().getWhiteBalance());
        assertEquals("daylight", camera.cameraHolder.whiteBalances.get(0));
        assertEquals("fluorescent", camera.cameraHolder.whiteBalances.get(1));
        camera.filterText1.performClick();
        // filterText2 and filterText5 map to cloudy-daylight and incandescent, two more of the
        // values the cameras list.
        camera.filterText2.performClick();
        assertEquals("cloudy-daylight", camera.cameraHolder.camera.getParameters().getWhiteBalance());
        camera.filterText5.performClick();
        assertEquals("incandescent", camera.cameraHolder.camera.getParameters().getWhiteBalance());
    }

    @Test
    public void flashTorchTogglesAndSwitchReappliesZoom() {
        ActivityCamera100x camera = open();
        View flash = camera.findViewById(R.id.zoom_x_btnFlash);
        // The flash button toggles the torch flash mode on and off in the camera parameters.
        flash.performClick();
        assertEquals("torch", camera.cameraHolder.camera.getParameters().getFlashMode());
        flash.performClick();
        assertEquals("off", camera.cameraHolder.camera.getParameters().getFlashMode());

        camera.setZoom(5f);
        // Switching cameras reapplies the current zoom, so 5x gives hardware index 2 on camera 1
        // as well.
        camera.findViewById(R.id.zoom_x_btnSwitchCamera).performClick();
        assertEquals(1, camera.cameraHolder.cameraId);
        assertEquals(2, camera.cameraHolder.camera.getParameters().getZoom());
        camera.findViewById(R.id.zoom_x_btnSwitchCamera).performClick();
        assertEquals(0, camera.cameraHolder.cameraId);
    }

    @Test
    public void withoutFlashOrSecondCamera() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        // setUp already added two cameras, so the list is cleared and rebuilt with the back camera
        // only, which leaves the switch button hidden.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        ActivityCamera100x camera = open();
        assertEquals(View.INVISIBLE, camera.switchCameraButton.getVisibility());
        camera.findViewById(R.id.zoom_x_btnFlash).performClick();
        assertEquals("Sorry, your device doesn't support flash light!", ShadowToast.getTextOfLatestToast());
        assertFalse(camera.flashOn);
    }

    @Test
    public void timerDialogStoresDelayAndCaptureCountsDown() {
        ActivityCamera100x camera = open();
        camera.findViewById(R.id.zoom_x_btnTimer).performClick();
        // The 3 second button in the timer dialog stores a 3000 ms delay in TimerDelay and
        // announces it in a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.zoom_x_btn3).performClick();
        assertEquals(3000, TimerDelay.get(camera));
        assertEquals("Photo/Video Click auto after 3 second!", ShadowToast.getTextOfLatestToast());
        camera.findViewById(R.id.zoom_x_btn_capture).performClick();
        // After the capture press, the countdown label reads 3s at 1000 ms and 2s by 1800 ms.
        idleFor(1000);
        assertEquals("3s", camera.timeText.getText().toString());
        idleFor(800);
        assertEquals("2s", camera.timeText.getText().toString());
    }

    @Test
    public void brightnessFollowsTheSeekBar() {
        ActivityCamera100x camera = open();
        // With 40 by 200 bounds the vertical position sets the value: touching at y = 50 gives
        // (200 - 50) / 200 = 0.75.
        camera.brightnessSeekBar.layout(0, 0, 40, 200);
        touch(camera.brightnessSeekBar, MotionEvent.ACTION_DOWN, 20, 50);
        assertEquals(0.75f, camera.getWindow().getAttributes().screenBrightness, 0.001f);
        touch(camera.brightnessSeekBar, MotionEvent.ACTION_UP, 20, 50);
        // On release the level is written to the system setting as 0.75 × 255 = 191.25, which ends
        // as 191; the WRITE_SETTINGS grant in setUp allows the write.
        assertEquals(191, Settings.System.getInt(camera.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
    }

    @Test
    public void togglesTapFocusResetAndAbout() {
        ActivityCamera100x camera = open();
        // Each toggle flips its flag and the matching view's visibility; the filter and level
        // buttons are pressed twice to cover both directions.
        camera.compassToggle.performClick();
        assertEquals(View.GONE, camera.compassTarget.getVisibility());
        camera.autoFocusButton.performClick();
        assertFalse(camera.autoFocusEnabled);
        camera.filterButton.performClick();
        assertEquals(View.INVISIBLE, camera.filterLayout.getVisibility());
        camera.filterButton.performClick();
        assertEquals(View.VISIBLE, camera.filterLayout.getVisibility());
        camera.waterButton.performClick();
        assertEquals(View.VISIBLE, camera.attitudeIndicator.getVisibility());
        camera.waterButton.performClick();
        assertEquals(View.GONE, camera.attitudeIndicator.getVisibility());

        camera.glView.layout(0, 0, 1000, 1000);
        // On a 1000 by 1000 view, x = 750 maps to 500 on the camera's -1000 to 1000 focus scale,
        // which becomes the focus area's left edge. The touch also sets focus mode to auto and
        // shows the focus marker.
        touch(camera.glView, MotionEvent.ACTION_DOWN, 750, 250);
        Camera.Parameters params = camera.cameraHolder.camera.getParameters();
        assertEquals("auto", params.getFocusMode());
        assertEquals(500, params.getFocusAreas().get(0).rect.left);
        assertEquals(View.VISIBLE, camera.focusView.getVisibility());
        // Moving the last touch two seconds into the past lets the tick treat it as old; the
        // autofocus success callback then lets the marker hide within a second.
        camera.lastMotionTime -= 2000;
        tick(camera);
        shadowOf(camera.cameraHolder.camera).invokeAutoFocusCallback(true, camera.cameraHolder.camera);
        idleFor(1000);
        assertEquals(View.GONE, camera.focusView.getVisibility());

        camera.filterText3.performClick();
        camera.setZoom(30f);
        camera.findViewById(R.id.zoom_x_btnRefresh).performClick();
        // Confirming the refresh dialog restores zoom 1x, autofocus, the compass and the auto
        // white balance that was changed just above.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1f, camera.zoomValue, 0f);
        assertTrue(camera.autoFocusEnabled);
        assertTrue(camera.compassEnabled);
        assertEquals("auto", camera.cameraHolder.camera.getParameters().getWhiteBalance());

        // A long press on this label opens a dialog.
        camera.findViewById(R.id.zoom_x_txt_dummy2).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stateComesBackFromTelescopePrefs() {
        ActivityCamera100x camera = open();
        camera.setZoom(3f);
        camera.findViewById(R.id.zoom_x_dummy1).performClick();
        camera.autoFocusButton.performClick();
        camera.compassToggle.performClick();
        camera.findViewById(R.id.zoom_x_btnSwitchCamera).performClick();
        camera.filterText5.performClick();
        // Destroying the screen persists its state. The reopened screen must then restore zoom 3x,
        // effect 1, both toggles off, camera 1 and its incandescent white balance.
        controller.pause().stop().destroy();
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);

        ActivityCamera100x again = open();
        assertEquals(3f, again.zoomValue, 0.001f);
        assertEquals(1, again.effectIndex);
        assertFalse(again.autoFocusEnabled);
        assertFalse(again.compassEnabled);
        assertEquals(1, again.cameraHolder.cameraId);
        assertEquals("incandescent", again.cameraHolder.camera.getParameters().getWhiteBalance());
        // The restored effect reaches the filter only after a tick, like a clicked one.
        tick(again);
        assertEquals(1f, again.effectFilter.intensity, 0f);
    }

    @Test
    public void attitudeAndAccelerometerReachTheScreen() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // With rotation and accelerometer sensors present, the screen subscribes on resume with
        // the activity itself as listener.
        shadowOf(sensors).addSensor(rotation);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityCamera100x camera = open();
        assertTrue(shadowOf(sensors).hasListener(camera));
        // Lying flat reads as a 90 degree pitch from the upright position the level expects.
        camera.rotationListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[]{0f, 0f, 0f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        assertEquals(90f, Math.abs(camera.attitudeIndicator.pitch), 1f);
        controller.pause().stop();
        // Stopping unregisters the activity, so no sensor keeps delivering after the screen
        // leaves.
        assertFalse(shadowOf(sensors).hasListener(camera));
        controller.destroy();
        // Null tells tearDown that the screen is already closed.
        controller = null;
    }

    @Test
    public void withoutCameraPermissionOpensPermissionScreen() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // With camera permission denied, the screen starts ActivityPermissionStorage and finishes
        // itself, so tearDown skips it.
        ActivityCamera100x camera = open();
        assertEquals(ActivityPermissionStorage.class.getName(),
                shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        assertTrue(camera.isFinishing());
    }

    @Test
    @Config(shadows = ScanningShadow.class)
    public void captureSavesJpegAndLeadsTheList() {
        // Background tasks run inline on the calling thread, so the saved file exists once the
        // looper is idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityCamera100x camera = open();
        camera.findViewById(R.id.zoom_x_btn_capture).performClick();
        idle();
        // The photo is taken only after autofocus reports success, so the callback is invoked by
        // hand; ScanningShadow then completes the media scan at once.
        shadowOf(camera.cameraHolder.camera).invokeAutoFocusCallback(true, camera.cameraHolder.camera);
        idle();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                camera.getString(R.string.folder_name));
        // Saved names are 8, 6 and 3 digits joined by underscores with a .jpg extension. Exactly
        // one such file must exist, it must be non-empty, and it must head MediaRepository's
        // paths.
        File[] jpgs = folder.listFiles((dir, name) -> name.matches("\\d{8}_\\d{6}_\\d{3}\\.jpg"));
        assertEquals(1, jpgs.length);
        assertTrue(jpgs[0].length() > 0);
        assertEquals(jpgs[0].getAbsolutePath(), MediaRepository.getInstance().paths.get(0));
        assertTrue(ShadowToast.showedToast("Image Capture Successfully"));
    }

    @Test
    public void recordStartsCountsAndStops() {
        ActivityCamera100x camera = open();
        // Starting a recording creates the .mp4 file, sets both recording flags, and disables the
        // gallery and camera switch buttons.
        camera.findViewById(R.id.zoom_x_btn_record).performClick();
        idle();
        assertTrue(camera.recording);
        assertTrue(camera.eglRenderer.recording);
        assertTrue(camera.videoFile.getName().matches("\\d{8}_\\d{6}_\\d{3}\\.mp4"));
        assertTrue(camera.videoFile.exists());
        assertFalse(ActivityCamera100x.galleryImage.isEnabled());
        assertFalse(camera.switchCameraButton.isEnabled());
        // The scheduled timer is cancelled and the task is run twice by hand, so the duration
        // label shows exactly 00:00:02 whatever the timer's timing.
        camera.elapsedTimeTask.cancel();
        camera.elapsedTimeTask.run();
        camera.elapsedTimeTask.run();
        idle();
        assertEquals("00:00:02", camera.durationText.getText().toString());

        // A second press stops the recording. It puts the video at the head of MediaRepository and
        // inserts a MediaStore row whose DATA column holds its path.
        camera.findViewById(R.id.zoom_x_btn_record).performClick();
        idle();
        assertFalse(camera.eglRenderer.recording);
        assertEquals(camera.videoFile.getAbsolutePath(), MediaRepository.getInstance().paths.get(0));
        String path = camera.videoFile.getAbsolutePath();
        assertTrue(shadowOf(camera.getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> path.equals(insert.getContentValues().getAsString(MediaStore.Video.Media.DATA))));
        assertTrue(ShadowToast.showedToast("Video Recorded Successfully"));
        assertTrue(ActivityCamera100x.galleryImage.isEnabled());

        // leaving the screen mid-recording finishes the video too
        camera.findViewById(R.id.zoom_x_btn_record).performClick();
        idle();
        assertTrue(camera.recording);
        String second = camera.videoFile.getAbsolutePath();
        // Pausing mid-recording finishes the second video the same way: the file is listed, a
        // MediaStore row is added and the gallery is enabled again.
        controller.pause();
        assertFalse(camera.recording);
        assertEquals(second, MediaRepository.getInstance().paths.get(0));
        assertTrue(shadowOf(camera.getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> second.equals(insert.getContentValues().getAsString(MediaStore.Video.Media.DATA))));
        assertTrue(ActivityCamera100x.galleryImage.isEnabled());
        controller.stop().destroy();
        controller = null;
    }
}
