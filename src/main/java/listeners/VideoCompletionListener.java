/*
 * When playback ends, switches the share preview's button back to the play image; the player
 * itself is not touched.
 */
package listeners;

import android.media.MediaPlayer;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivitySharePreview;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

/** End of the share preview's video: the button shows the play image, so a tap plays it again. */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ActivitySharePreview preview;

    public VideoCompletionListener(ActivitySharePreview preview) {
        this.preview = preview;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        preview.playButton.setImageResource(R.drawable.play_button);
    }
}
