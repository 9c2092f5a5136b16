/*
 * Handles the two buttons of the delete confirmation dialog for a previewed photo or video. Action
 * 0 deletes the file the preview shows, and any other action only closes the dialog. After a
 * deletion it finishes the preview and reloads and redraws the static lists of both media
 * fragments.
 */
package app.camera.events;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.creation.gallery.GalleryGridAdapter;
import app.media.MediaBrowserFragment;
import app.media.MediaGridFragment;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;

import java.io.File;
import java.util.ArrayList;

public final class DeleteConfirmListener implements View.OnClickListener{
      public final ActivitySharePreview preview;
      public final Dialog dialog;
      public final int action;

    public DeleteConfirmListener(ActivitySharePreview preview, Dialog dialog, int action) {
        this.action = action;         this.preview = preview; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        Dialog dialog = this.dialog;

        switch (action) {
            case 0:

                ActivitySharePreview preview = this.preview;

                {
                    // The dialog is closed first, so it goes away even when the deletion below
                    // fails and the exception is swallowed.
                    dialog.dismiss();
                    try {
                        File dele = new File(preview.filePath);
                        // If the file is already gone, nothing further happens: no toast is shown
                        // and the preview stays open.
                        if (dele.exists()) {
                            Uri uri = FileProvider.b(preview, dele);
                            preview.getContentResolver().delete(uri, null, null);   // delete
                            try {
                                media.MediaRepository adaptor = media.MediaRepository.getInstance();
                                // Flags the shared repository as changed before its path list is
                                // edited.
                                adaptor.changed = true;
                                ArrayList filedarray = (ArrayList) adaptor.paths;
                                filedarray.remove(0);
                            } catch (Exception ignored) { }

                            // This call has its own try, so a failure here does not stop the
                            // preview from finishing or the lists from refreshing.
                            try {
                                preview.removeFromMediaStore(preview.filePath);
                            } catch (Exception ignored) { }

                            preview.finish();
                            Toast.makeText(preview, "Delete Successfully", Toast.LENGTH_SHORT).show();

                            MediaGridFragment.loadMediaFiles();
                            // The selection mode is reset before the grid is notified, so the
                            // redrawn grid shows no selection.
                            GalleryGridAdapter.selectMode = 0;
                            MediaGridFragment.gridAdapter.notifyDataSetChanged();

                            MediaBrowserFragment.loadMediaFiles();
                            MediaBrowserFragment.gridAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception ignored) {  }
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
