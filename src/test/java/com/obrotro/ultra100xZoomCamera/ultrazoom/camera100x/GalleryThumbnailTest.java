/*
 * Robolectric tests of the gallery thumbnail on ActivityCamera100x, read through its static
 * galleryImage view, and of where a tap on it leads. setUp grants camera and storage permissions,
 * registers one back-facing camera, creates the app's Pictures folder and clears MediaRepository's
 * shared path list, so entries from earlier tests in the same JVM cannot decide which file looks
 * newest. Each test must call open(), which stores the controller that tearDown pauses, stops and
 * destroys. The thumbnail arrives through main-looper tasks, so shownBitmap polls the looper
 * rather than reading the view once.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import media.MediaRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The gallery thumbnail shows the newest saved file, the logo when none. */
@RunWith(RobolectricTestRunner.class)
public class GalleryThumbnailTest {
    /**
     * Set only by open(); tearDown dereferences it, so a test that never calls open() fails in
     * tearDown with a NullPointerException.
     */
    private ActivityController<ActivityCamera100x> controller;
    private File folder;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared before adding so exactly one camera, id 0, exists no matter what earlier tests
        // registered.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.folder_name));
        folder.mkdirs();
        // MediaRepository is a singleton, so its paths list outlives each test unless cleared
        // here.
        MediaRepository.getInstance().paths.clear();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private ActivityCamera100x open() {
        controller = Robolectric.buildActivity(ActivityCamera100x.class).setup();
        return controller.get();
    }

    /** Waits for the loader's pool thread and the main-thread step that sets a newly decoded bitmap (not the logo). */
    private static Bitmap shownBitmap(Bitmap previous) throws InterruptedException {
        // 250 tries with a 20 ms sleep each give roughly five seconds before the AssertionError.
        for (int i = 0; i < 250; i++) {
            // Runs every task posted to the main looper, including the one that puts the decoded
            // bitmap on the view.
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = ActivityCamera100x.galleryImage.getDrawable();
            Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
            // The identity check against previous keeps the bitmap from before a reload from
            // counting again, and the resource-id check skips the logo placeholder.
            if (bitmap != null && bitmap != previous && shadowOf(bitmap).getCreatedFromResId() != R.drawable.logo) {
                return bitmap;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no bitmap shown");
    }

    @Test
    public void showsNewestFileAndTapOpensIt() throws Exception {
        File photo = new File(folder, "20240101_000000.jpg");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The photo's time of 1,000,000 ms is far earlier than the video's creation time, which is
        // the current clock, so the video is the newest file.
        photo.setLastModified(1_000_000L);
        File video = new File(folder, "20240102_000000.mp4");
        video.createNewFile();
        Bitmap frame = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // The empty mp4 gets a 40×20 frame at time 0 from ShadowMediaMetadataRetriever; that size
        // differs from the 640×480 photo, so the size checks prove the video was chosen.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0, frame);

        ActivityCamera100x camera = open();
        Bitmap shown = shownBitmap(null);
        assertEquals(40, shown.getWidth());
        assertEquals(20, shown.getHeight());
        // The click must start ActivitySharePreview with the file's absolute path and the type
        // string that the preview screen reads.
        ActivityCamera100x.galleryImage.performClick();
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(ActivitySharePreview.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("path"));
        assertEquals("Videos", intent.getStringExtra("type"));

        // With the video deleted, the pause and resume cycle must make the activity reload and
        // pick the photo as the newest file.
        video.delete();
        controller.pause();
        controller.resume();
        shown = shownBitmap(shown);
        // Width×3 equal to height×4 checks a 4:3 shape, as in 640×480 (1920 = 1920), so the test
        // passes even if the thumbnail is scaled down.
        assertEquals(shown.getWidth() * 3, shown.getHeight() * 4);
        ActivityCamera100x.galleryImage.performClick();
        intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), intent.getStringExtra("path"));
        assertEquals("Images", intent.getStringExtra("type"));
    }

    @Test
    public void showsLogoAndHintWhenNothingSaved() {
        ActivityCamera100x camera = open();
        // No file exists, so one idle pass suffices; the cast fails if anything other than a
        // BitmapDrawable is shown.
        shadowOf(Looper.getMainLooper()).idle();
        BitmapDrawable logo = (BitmapDrawable) ActivityCamera100x.galleryImage.getDrawable();
        assertEquals(R.drawable.logo, shadowOf(logo.getBitmap()).getCreatedFromResId());
        ActivityCamera100x.galleryImage.performClick();
        assertTrue(ShadowToast.showedToast("First Capture Image or Record Video"));
        // Null means the tap started no activity and only showed the toast.
        assertNull(shadowOf(camera).getNextStartedActivity());
    }
}
