/*
 * Opens ActivityCreationPhotoVideoTab from the main menu's Creation button over a folder the test
 * fills. It checks the photo and video grids, their tab buttons, the share preview started by a
 * tap and the selection mode started by a long press. setUp empties and removes the folder and
 * resets the static selection state, since both outlive a test. writeFiles creates empty files
 * with distinct modification times so the newest-first order can be checked. One test instead
 * starts the screen with a Send_Recive extra and reads its flat list.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.creation.gallery.GalleryGridAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import storage.StoragePaths;

/** The creation gallery opened from the main menu over files the test writes. */
@RunWith(RobolectricTestRunner.class)
public class CreationGalleryTest {
    private Application app;
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The same folder the screen lists: StoragePaths.basePath joined with the app's folder
        // name.
        folder = new File(StoragePaths.basePath + app.getString(R.string.folder_name));
        // the folder outlives a test: start each one with it missing
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        folder.delete();
        // selectMode and selectedItems are static, so a test left in selection mode would carry
        // that state into the next one.
        GalleryGridAdapter.selectMode = 0;
        ActivityCreationPhotoVideoTab.selectedItems.clear();
    }

    /** Two photos and two videos, dated oldest first in the folder's own listing order. */
    private void writeFiles() throws IOException {
        folder.mkdirs();
        for (String name : new String[] {"a.jpg", "c.mp4", "b.JPG", "d.mp4"}) {
            // Empty files are enough because the names and extensions decide which grid lists
            // them; b.JPG shows an upper-case extension still counts as a photo.
            new FileOutputStream(new File(folder, name)).close();
        }
        File[] listed = folder.listFiles();
        for (int i = 0; i < listed.length; i++) {
            // Times follow the listing order one minute apart, so every file has a distinct time
            // and the newest-first order can be checked.
            listed[i].setLastModified(1_600_000_000_000L + i * 60_000L);
        }
    }

    private static long modified(GridView grid, int position) {
        // Grid items are path strings, so reading each file's time reveals the order.
        return new File((String) grid.getAdapter().getItem(position)).lastModified();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "Creation" on the main menu and opens the screen it starts. */
    private ActivityCreationPhotoVideoTab open() {
        // Going through the main menu also checks that Creation starts this screen and supplies
        // its intent.
        ActivityMainSplash main = Robolectric.buildActivity(ActivityMainSplash.class).setup().get();
        main.findViewById(R.id.zoom_x_img_creation).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityCreationPhotoVideoTab.class.getName(), intent.getComponent().getClassName());
        ActivityCreationPhotoVideoTab tab =
                Robolectric.buildActivity(ActivityCreationPhotoVideoTab.class, intent).setup().get();
        idle();
        return tab;
    }

    private static ImageView cell(GridView grid, int position, int id) {
        // Child index equals adapter position here because the few cells all fit on screen and the
        // first visible cell is position 0.
        return (ImageView) grid.getChildAt(position).findViewById(id);
    }

    private static int imageRes(ImageView view) {
        // A drawable records the resource id it was created from, which identifies the icon shown.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnPhotosAndSwitchesToVideos() throws IOException {
        writeFiles();
        ActivityCreationPhotoVideoTab tab = open();
        GridView photos = tab.findViewById(R.id.zoom_x_gridview);
        assertEquals(0, tab.zoomXViewPager.getCurrentItem());
        // Two of the four files are photos, listed newest first, and the photo page sits at left 0
        // on screen.
        assertEquals(2, photos.getAdapter().getCount());
        assertTrue(modified(photos, 0) > modified(photos, 1));
        assertEquals(0, ((View) photos.getParent()).getLeft());

        // The video tab button moves the pager to page 1 and swaps the two tab icons between their
        // pressed and unpressed images.
        tab.videoTabButton.performClick();
        idle();
        GridView videos = tab.findViewById(R.id.zoom_x_grid_view);
        assertEquals(1, tab.zoomXViewPager.getCurrentItem());
        assertEquals(0, ((View) videos.getParent()).getLeft());
        assertEquals(2, videos.getAdapter().getCount());
        assertTrue(modified(videos, 0) > modified(videos, 1));
        assertEquals(R.drawable.play_frame, imageRes(cell(videos, 0, R.id.zoom_x_video_placeholder)));
        assertEquals(R.drawable.video_press_button, imageRes(tab.videoTabButton));
        assertEquals(R.drawable.image_button, imageRes(tab.photoTabButton));

        tab.photoTabButton.performClick();
        idle();
        assertEquals(0, tab.zoomXViewPager.getCurrentItem());
        assertEquals(R.drawable.image_press_button, imageRes(tab.photoTabButton));
        assertEquals(R.drawable.video_button, imageRes(tab.videoTabButton));
    }

    @Test
    public void tapOpensSharePreviewWithPathAndType() throws IOException {
        writeFiles();
        ActivityCreationPhotoVideoTab tab = open();
        GridView photos = tab.findViewById(R.id.zoom_x_gridview);
        cell(photos, 0, R.id.zoom_x_grid_image).performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(ActivitySharePreview.class.getName(), intent.getComponent().getClassName());
        // The preview receives the tapped item's path and the type Images; for the video grid the
        // type is Videos.
        assertEquals(photos.getAdapter().getItem(0), intent.getStringExtra("path"));
        assertEquals("Images", intent.getStringExtra("type"));

        tab.videoTabButton.performClick();
        idle();
        GridView videos = tab.findViewById(R.id.zoom_x_grid_view);
        cell(videos, 1, R.id.zoom_x_grid_image).performClick();
        intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(videos.getAdapter().getItem(1), intent.getStringExtra("path"));
        assertEquals("Videos", intent.getStringExtra("type"));
    }

    @Test
    public void selectionModeTogglesAndBackLeavesItFirst() throws IOException {
        writeFiles();
        ActivityCreationPhotoVideoTab tab = open();
        GridView photos = tab.findViewById(R.id.zoom_x_gridview);
        String newest = (String) photos.getAdapter().getItem(0);
        String older = (String) photos.getAdapter().getItem(1);
        // A long press switches the grid to selection mode 1 and selects the pressed item instead
        // of opening it.
        cell(photos, 0, R.id.zoom_x_grid_image).performLongClick();
        idle();
        assertEquals(1, GalleryGridAdapter.selectMode);
        assertTrue(ActivityCreationPhotoVideoTab.selectedItems.contains(newest));
        cell(photos, 1, R.id.zoom_x_grid_image).performClick();
        idle();
        assertTrue(ActivityCreationPhotoVideoTab.selectedItems.contains(older));
        // In selection mode a tap toggles the item in selectedItems instead of starting the
        // preview, so this second tap removes the older photo.
        cell(photos, 1, R.id.zoom_x_grid_image).performClick();
        idle();
        assertFalse(ActivityCreationPhotoVideoTab.selectedItems.contains(older));
        // selected again, its cleared check comes back
        cell(photos, 1, R.id.zoom_x_grid_image).performClick();
        idle();
        assertEquals(R.drawable.check, imageRes(cell(photos, 1, R.id.zoom_x_border_img)));
        assertEquals(null, shadowOf(tab).getNextStartedActivity());

        // The first back press only leaves selection mode and clears the selection, and the screen
        // stays open.
        tab.onBackPressed();
        assertEquals(0, GalleryGridAdapter.selectMode);
        assertTrue(ActivityCreationPhotoVideoTab.selectedItems.isEmpty());
        assertFalse(tab.isFinishing());

        idle();
        cell(photos, 0, R.id.zoom_x_grid_image).performLongClick();
        assertEquals(1, GalleryGridAdapter.selectMode);
        // Changing tabs also ends selection mode and clears the selection.
        tab.videoTabButton.performClick();
        assertEquals(0, GalleryGridAdapter.selectMode);
        assertTrue(ActivityCreationPhotoVideoTab.selectedItems.isEmpty());

        // With no selection active, back finishes the screen.
        tab.onBackPressed();
        assertTrue(tab.isFinishing());
    }

    @Test
    public void missingOrEmptyFolderShowsEmptyGrid() {
        // Without the folder the screen shows a toast, and both grids stay empty.
        ActivityCreationPhotoVideoTab tab = open();
        assertEquals("Please Create Image and Video", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((GridView) tab.findViewById(R.id.zoom_x_gridview)).getAdapter().getCount());
        assertEquals(0, ((GridView) tab.findViewById(R.id.zoom_x_grid_view)).getAdapter().getCount());

        // A folder that exists but is empty also gives empty grids, and switching tabs still
        // works.
        folder.mkdirs();
        tab = open();
        assertEquals(0, ((GridView) tab.findViewById(R.id.zoom_x_gridview)).getAdapter().getCount());
        tab.videoTabButton.performClick();
        assertEquals(1, tab.zoomXViewPager.getCurrentItem());
    }

    /** A Send_Recive "Voices" screen: one flat list of the media found in the folder's subfolders. */
    @Test
    public void flatListSelectsRowsAndMissingFolderShowsNone() throws IOException {
        // The files sit one level down in a subfolder, and the screen gathers them into a single
        // flat list.
        File voices = new File(app.getFilesDir(), "voices");
        File sub = new File(voices, "sub");
        sub.mkdirs();
        for (String name : new String[] {"a.mp4", "b.jpg"}) {
            new FileOutputStream(new File(sub, name)).close();
        }
        Intent intent = new Intent(app, ActivityCreationPhotoVideoTab.class).putExtra("type", "Send_Recive")
                .putExtra("Name", "Voices").putExtra("path", voices.getPath());
        ActivityCreationPhotoVideoTab tab = Robolectric.buildActivity(ActivityCreationPhotoVideoTab.class, intent).setup().get();
        idle();
        assertEquals(2, tab.videoAdapter.getItemCount());
        View first = tab.recyclerView.getChildAt(0);
        // A long press on a row turns on the adapter's selectionMode and makes that row's path the
        // first entry in selectedItems.
        first.findViewById(R.id.zoom_x_list_item).performLongClick();
        assertTrue(tab.videoAdapter.selectionMode);
        assertEquals(tab.mediaPaths.get(0), ActivityCreationPhotoVideoTab.selectedItems.get(0));
        View second = tab.recyclerView.getChildAt(1).findViewById(R.id.zoom_x_list_item);
        // selected, deselected (its check cleared), selected again: the check comes back
        for (int i = 0; i < 3; i++) {
            second.performClick();
            idle();
        }
        assertTrue(ActivityCreationPhotoVideoTab.selectedItems.contains(tab.mediaPaths.get(1)));
        ImageView check = tab.recyclerView.getChildAt(1).findViewById(R.id.zoom_x_list_check);
        assertEquals(R.drawable.check, imageRes(check));

        // A path that does not exist gives an empty list.
        intent.putExtra("path", new File(voices, "missing").getPath());
        tab = Robolectric.buildActivity(ActivityCreationPhotoVideoTab.class, intent).setup().get();
        assertEquals(0, tab.videoAdapter.getItemCount());
    }
}
