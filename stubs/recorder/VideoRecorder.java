package recorder;

import android.view.Surface;

/**
 * Stand-in for the movie writer's MediaVideoEncoder: nothing encodes here, so there is no input
 * surface and frame signals are dropped.
 */
public class VideoRecorder {
    public Surface inputSurface;

    public VideoRecorder(RecorderConfig config, Object listener, int width, int height) {
    }

    public void onFrameAvailable() {
    }
}
