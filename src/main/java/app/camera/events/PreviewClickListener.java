/*
 * Handles four controls of the share preview screen, picked by the action index: share the file,
 * ask before deleting it, go back, or toggle video playback. Deletion is confirmed through a
 * dialog built here, whose two buttons get DeleteConfirmListener instances with actions 1 and 0.
 */
package app.camera.events;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import util.ViewSizer;

public final class PreviewClickListener implements View.OnClickListener {

    public final ActivitySharePreview preview;
    public final int action;

    public PreviewClickListener(ActivitySharePreview preview, int action) {
        this.action = action;
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {

        ActivitySharePreview preview = this.preview;
        switch (action) {
            case 0:
                if (preview.filePath.contains("jpg")) {
                    // Both branches share a file URI built from preview.file, not from filePath.
                    Uri uri = Uri.fromFile(preview.file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/*");
                    preview.startActivity(shareIntent);
                } else {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(preview.file));
                    preview.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                }
                break;

            case 1:
                {
                    Dialog deleteDialog = new Dialog(preview);
                    // The title feature must be dropped before setContentView.
                    deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    deleteDialog.setContentView(R.layout.delete_photo_video_dialog);

                    ImageView cancelButton = deleteDialog.findViewById(R.id.zoom_x_cancel);
                    ImageView deleteButton = deleteDialog.findViewById(R.id.zoom_x_delete);

                    LinearLayout background = deleteDialog.findViewById(R.id.zoom_x_lin_delete_bg);
                    // The dialog is sized from a 1080-pixel-wide design. On a 720-pixel-wide
                    // screen it gets 720*983/1080 = 655 by 720*709/1080 = 472 pixels, and
                    // multiplying before dividing means integer division drops only the final
                    // fraction.
                    background.setLayoutParams(new LinearLayout.LayoutParams(preview.getResources().getDisplayMetrics().widthPixels * 983 / 1080, preview.getResources().getDisplayMetrics().widthPixels * 709 / 1080));
                    // Both buttons get the same design size of 433 by 154.
                    ViewSizer.sizeToScreen(preview, cancelButton, 433, 154);
                    ViewSizer.sizeToScreen(preview, deleteButton, 433, 154);


                    // Action 1 only closes the dialog, while action 0 performs the deletion.
                    cancelButton.setOnClickListener(new DeleteConfirmListener(preview, deleteDialog,1));
                    deleteButton.setOnClickListener(new DeleteConfirmListener(preview, deleteDialog,0));

                    deleteDialog.show();
                }
                break;

            case 2:
                preview.onBackPressed();
                break;

            default:
                preview.videoView.setBackgroundDrawable(null);

                ImageView deleteButton;
                int img_id;
                // The icon shows what the next tap will do: pausing shows the play image, and
                // starting shows the pause image.
                if (preview.videoView.isPlaying()) {
                    preview.videoView.pause();
                    deleteButton = preview.playButton;
                    img_id = R.drawable.play_button;
                } else {
                    preview.videoView.start();
                    deleteButton = preview.playButton;
                    img_id = R.drawable.pause_button;
                }
                deleteButton.setImageResource(img_id);
                break;
        }
    }
}
