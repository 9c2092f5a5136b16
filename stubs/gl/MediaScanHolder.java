package gl;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.camera.events.MediaScanListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for GPUImageView's SaveTask: writes the view's captured frame as a JPEG to
 * Pictures/&lt;folderName&gt;/&lt;fileName&gt;, then has the media scanner index it; the scan result
 * reaches the listener on this holder's (main-thread) handler.
 */
public class MediaScanHolder extends AsyncTask<Void, Void, Void> {
    public final CameraGlView view;
    public final String folderName;
    public final String fileName;
    public final CameraGlView.OnPictureSavedListener listener;
    public final Handler handler = new Handler();

    public MediaScanHolder(CameraGlView view, String folderName, String fileName,
            CameraGlView.OnPictureSavedListener listener) {
        this.view = view;
        this.folderName = folderName;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The stub capture gives a blank bitmap, so the saved JPEG holds an empty image of the
        // view's size, not a rendered frame as in GPUImage.
        Bitmap frame = view.capture();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                folderName + "/" + fileName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        MediaScannerConnection.scanFile(view.getContext(), new String[]{file.toString()}, null,
                new MediaScanListener(1, this));
        return null;
    }
}
