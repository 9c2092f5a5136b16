/*
 * Rebuilds the shared media list and refreshes the camera's gallery thumbnail after a photo is
 * saved. Only the camera's code does anything.
 */
package app.camera.events;

import android.net.Uri;
import android.os.Environment;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import gl.CameraGlView;

import java.io.File;

import media.MediaRepository;

/**
 * Picture-saved callback; code 25 is the camera's: the media list is read again from
 * Pictures/&lt;folder_name&gt;, so the photo just saved goes first, and the gallery thumbnail is refreshed.
 */
public final class PictureSavedListener implements CameraGlView.OnPictureSavedListener {
    public final int code;
    public final Object target;

    public PictureSavedListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onPictureSaved(Uri uri) {
        // Every other code ignores the saved Uri.
        if (code != 25) {
            return;
        }
        ActivityCamera100x camera = (ActivityCamera100x) target;
        // Clearing first matters because addFolder appends. Without it, the old paths would stay
        // ahead of the new ones and the saved photo would not be at index 0.
        MediaRepository.getInstance().paths.clear();
        MediaRepository.getInstance().addFolder(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), camera.getString(R.string.folder_name)));
        camera.updateGalleryThumbnail(true);
    }
}
