package recorder;

import android.view.Surface;

/**
 * Stand-in for the movie writer's MediaVideoEncoder: nothing encodes here, so there is no input
 * surface and frame signals are only counted.
 */
public class VideoRecorder {
    public final RecorderConfig config;
    public final Object listener;
    public final int width;
    public final int height;
    public Surface inputSurface;
    public int frames;

    public VideoRecorder(RecorderConfig config, Object listener, int width, int height) {
        this.config = config;
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    public void onFrameAvailable() {
        frames++;
    }
}
