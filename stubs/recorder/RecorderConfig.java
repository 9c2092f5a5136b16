package recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the movie writer's MediaMuxerWrapper: nothing encodes here, so it only creates the
 * output file at the path (empty) and keeps the started/stopped state.
 */
public class RecorderConfig {
    public final String outputPath;
    public boolean started;

    public RecorderConfig(String outputPath) throws IOException {
        this.outputPath = outputPath;
        new FileOutputStream(new File(outputPath)).close();
    }

    public void prepare() {
    }

    public void startRecording() {
        started = true;
    }

    public void stopRecording() {
        started = false;
    }
}
