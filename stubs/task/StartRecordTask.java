package task;

import app.camera.events.EglRenderer;

import java.io.IOException;

import recorder.RecorderConfig;
import recorder.VideoRecorder;

/**
 * Stand-in for the movie writer's startRecording, run on the renderer's next frame: makes the
 * muxer (which creates the output file) and the video encoder and sets recording.
 */
public class StartRecordTask implements Runnable {
    public final EglRenderer renderer;
    public final String outputPath;
    public final int width;
    public final int height;

    public StartRecordTask(EglRenderer renderer, String outputPath, int width, int height) {
        this.renderer = renderer;
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (renderer.recording) {
            return;
        }
        try {
            renderer.recorderConfig = new RecorderConfig(outputPath);
            renderer.recorder = new VideoRecorder(renderer.recorderConfig, renderer.activityRef, width, height);
            renderer.recording = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
