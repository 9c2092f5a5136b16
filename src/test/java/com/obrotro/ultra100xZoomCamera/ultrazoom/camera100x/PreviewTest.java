/*
 * Robolectric tests of ActivitySharePreview, which shows one file as a photo or as a video with
 * its own controls, and of ActivityPhotoVideoPreview, whose pager lists the saved files. write()
 * creates the files, preview() starts the share screen with the same "path" and "type" extras that
 * the camera's gallery tap sends, and idleFor() drives the paused main looper, since image loads
 * and video progress updates arrive as posted tasks. The delete test also runs the grid screen in
 * ActivityCreationPhotoVideoTab, so it covers the hand-off from the grid to the preview and the
 * reload of the static path lists in MediaBrowserFragment and MediaGridFragment.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.media.MediaBrowserFragment;
import app.media.MediaGridFragment;

import gallery.PreviewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import storage.AppPaths;
import storage.StoragePaths;

/** The share preview and the photo/video pager over files the test writes. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private File folder;

    @Before
    public void setUp() {
        // AppPaths.savedFolder is the folder the preview treats as saved: there the title reads
        // "Saved Stories" and the delete button shows.
        folder = new File(AppPaths.savedFolder);
        folder.mkdirs();
    }

    /**
     * A ".jpg" name gets a real 8×8 JPEG so decoding succeeds, and any other name gets an empty
     * file; the modified time lets tests control newest-first sorting.
     */
    private static File write(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (name.endsWith(".jpg")) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The time is set after the stream closes, because writing the file would reset it.
        f.setLastModified(modified);
        return f;
    }

    private static ActivitySharePreview preview(File file, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySharePreview.class)
                .putExtra("path", file.getPath()).putExtra("type", type);
        // setup() runs create, start and resume, so the views and any playback are ready when this
        // returns.
        return Robolectric.buildActivity(ActivitySharePreview.class, intent).setup().get();
    }

    private static void idleFor(long ms) {
        // Advances the paused looper's clock by ms and runs every task due within it; idleFor(0)
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int imageRes(ImageView view) {
        // Gives the resource id the drawable was created from, which tells the play icon from the
        // pause icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void photoShowsWithTitleAndDeleteOnlyInSavedFolder() throws Exception {
        ActivitySharePreview saved = preview(write(folder, "a.jpg", 1000), "Images");
        assertEquals("Saved Stories", saved.titleText.getText().toString());
        assertEquals(View.VISIBLE, saved.deleteButton.getVisibility());
        assertEquals(View.GONE, saved.videoLayout.getVisibility());
        // The photo loads asynchronously, so the test polls up to 200 times at 10 ms, about two
        // seconds.
        for (int i = 0; i < 200 && saved.photoView.getDrawable() == null; i++) {
            Thread.sleep(10);
            idleFor(0);
        }
        assertNotNull(saved.photoView.getDrawable());

        // A file under the app's files directory lies outside the saved folder, so the title falls
        // back to app_name and delete is hidden.
        File other = write(RuntimeEnvironment.getApplication().getFilesDir(), "b.jpg", 1000);
        ActivitySharePreview elsewhere = preview(other, "Images");
        assertEquals(saved.getString(R.string.app_name), elsewhere.titleText.getText().toString());
        assertEquals(View.GONE, elsewhere.deleteButton.getVisibility());
    }

    @Test
    public void videoPlaysTogglesFollowsAndCompletes() throws IOException {
        File video = write(folder, "v.mp4", 1000);
        ActivitySharePreview p = preview(video, "Videos");
        // The shadow exposes the video path, the duration setter and the completion listener the
        // activity set on the VideoView.
        ShadowVideoView v = shadowOf(p.videoView);
        assertEquals(video.getPath(), v.getVideoPath());
        assertTrue(p.videoView.isPlaying());
        assertEquals(View.GONE, p.photoLayout.getVisibility());

        // A duration of 125000 ms shows as "02:05" and the seek to 65000 ms as "01:05";
        // idleFor(10) lets the posted progress task copy these into the texts and the seek bar,
        // whose max and progress are in milliseconds.
        v.setDuration(125000);
        p.videoView.seekTo(65000);
        idleFor(10);
        assertEquals("01:05", p.startTimeText.getText().toString());
        assertEquals("02:05", p.endTimeText.getText().toString());
        assertEquals(125000, p.seekBar.getMax());
        assertEquals(65000, p.seekBar.getProgress());

        // Each click flips playback and swaps the icon: paused shows play_button, playing shows
        // pause_button.
        p.playButton.performClick();
        assertFalse(p.videoView.isPlaying());
        assertEquals(R.drawable.play_button, imageRes(p.playButton));
        p.playButton.performClick();
        assertTrue(p.videoView.isPlaying());
        assertEquals(R.drawable.pause_button, imageRes(p.playButton));

        // Completion is fired by hand with a null player; the activity must reset the icon to
        // play.
        v.getOnCompletionListener().onCompletion(null);
        assertEquals(R.drawable.play_button, imageRes(p.playButton));

        // After finish() the progress loop must stop: seeking to 5000 and idling 50 ms leaves the
        // start text at the last value, "01:05".
        p.finish();
        idleFor(10);
        p.videoView.seekTo(5000);
        idleFor(50);
        assertEquals("01:05", p.startTimeText.getText().toString());

        // destroyed without finishing, as on rotation: the loop stops all the same
        ActivityController<ActivitySharePreview> again = Robolectric.buildActivity(ActivitySharePreview.class, p.getIntent()).setup();
        again.pause().stop().destroy();
        // handler and progressRunnable are the activity's own fields; no pending callback means
        // onDestroy removed the repeating update.
        assertFalse(again.get().handler.hasCallbacks(again.get().progressRunnable));
    }

    @Test
    public void shareSendsPhotoAndChoosesForVideo() throws IOException {
        File photo = write(folder, "s.jpg", 1000);
        ActivitySharePreview p = preview(photo, "Images");
        p.findViewById(R.id.zoom_x_img_share).performClick();
        Intent sent = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.fromFile(photo), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        File video = write(folder, "s.mp4", 1000);
        p = preview(video, "Videos");
        p.findViewById(R.id.zoom_x_img_share).performClick();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Video", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", inner.getType());
        assertEquals(Uri.fromFile(video), inner.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesFileAndRowAndReloadsListsCancelKeepsIt() throws IOException {
        // The folder is emptied so the grid holds only the two files written next, with the video
        // newer at 2000 ms.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        File photo = write(folder, "d.jpg", 1000);
        File video = write(folder, "d.mp4", 2000);
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ActivityCreationPhotoVideoTab.class)
                .putExtra("Name", "Recent Story").putExtra("path", folder.getPath()).putExtra("type", "Status_Type");
        ActivityCreationPhotoVideoTab tab = Robolectric.buildActivity(ActivityCreationPhotoVideoTab.class, list).setup().get();
        idleFor(0);
        GridView photos = tab.findViewById(R.id.zoom_x_gridview);
        // The preview is then built from the exact intent the grid started, so it gets the same
        // extras as a real tap.
        photos.getChildAt(0).findViewById(R.id.zoom_x_grid_image).performClick();
        Intent open = shadowOf(tab).getNextStartedActivity();
        ActivitySharePreview p = Robolectric.buildActivity(ActivitySharePreview.class, open).setup().get();

        // The first attempt is cancelled: the dialog closes, the photo stays and the activity
        // keeps running.
        p.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.zoom_x_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(photo.exists());
        assertFalse(p.isFinishing());

        p.deleteButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Confirming deletes the file, asks the content resolver to delete from the MediaStore
        // images URI, finishes with a toast and reloads the shared path lists.
        dialog.findViewById(R.id.zoom_x_delete).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(photo.exists());
        assertTrue(shadowOf(p.getContentResolver()).getDeletedUris().contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        assertTrue(p.isFinishing());
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
        // After the reload MediaBrowserFragment.filePaths is empty, while
        // MediaGridFragment.filePaths still holds the remaining video.
        assertTrue(MediaBrowserFragment.filePaths.isEmpty());
        assertTrue(MediaGridFragment.filePaths.contains(video.getAbsolutePath()));
    }

    @Test
    public void backAndBackImageClosePreview() throws IOException {
        File photo = write(folder, "k.jpg", 1000);
        ActivitySharePreview p = preview(photo, "Images");
        // The system back press and the on-screen back button both have to finish the preview.
        p.onBackPressed();
        assertTrue(p.isFinishing());
        p = preview(photo, "Images");
        p.backButton.performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void pagerListsSavedFilesNewestFirstAndOpensThem() throws IOException {
        // The pager reads StoragePaths.basePath plus folder_name; the folder is emptied first so
        // only this test's files count.
        File dir = new File(StoragePaths.basePath + RuntimeEnvironment.getApplication().getString(R.string.folder_name));
        File[] old = dir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        write(dir, "Old.jpg", 0);
        write(dir, "New.mp4", 0);
        // The text file has the latest time, 3,000,000 ms, yet the count of 2 shows that only
        // photos and videos are listed.
        write(dir, "notes.txt", 3_000_000);
        // Dated oldest first in the folder's own listing order, so only the sort puts them newest first.
        File[] listed = dir.listFiles((d, name) -> !name.endsWith(".txt"));
        File older = listed[0];
        File newer = listed[1];
        // Which of Old.jpg and New.mp4 ends up newer depends on the listing, so the expected type
        // at the click is worked out from the newer file's extension.
        older.setLastModified(1_000_000);
        newer.setLastModified(2_000_000);
        ActivityPhotoVideoPreview pv = Robolectric.buildActivity(ActivityPhotoVideoPreview.class).setup().get();
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) pv.viewPager.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals(newer.getPath(), adapter.paths.get(0));
        assertEquals(older.getPath(), adapter.paths.get(1));

        // Clicking the first page opens the newest file in ActivitySharePreview with "Videos" for
        // .mp4 and "Images" otherwise.
        pv.viewPager.getChildAt(0).performClick();
        Intent open = shadowOf(pv).getNextStartedActivity();
        assertEquals(ActivitySharePreview.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getPath(), open.getStringExtra("path"));
        assertEquals(newer.getName().endsWith(".mp4") ? "Videos" : "Images", open.getStringExtra("type"));

        pv.backButton.performClick();
        assertTrue(pv.isFinishing());
        pv = Robolectric.buildActivity(ActivityPhotoVideoPreview.class).setup().get();
        pv.onBackPressed();
        assertTrue(pv.isFinishing());
    }
}
