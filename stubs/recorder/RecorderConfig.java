package recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the movie writer's MediaMuxerWrapper: nothing encodes here, so it only creates the
 * output file at the path (empty).
 */
public class RecorderConfig {
    public RecorderConfig(String outputPath) throws IOException {
        new FileOutputStream(new File(outputPath)).close();
    }

    public void stopRecording() {
    }
}
