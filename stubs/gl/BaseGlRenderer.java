package gl;

import java.nio.FloatBuffer;
import java.util.ArrayDeque;

/**
 * Stand-in for GPUImage's GPUImageFilter: nothing renders here. It keeps the run-on-draw queue,
 * which its view runs once per frame (as the GL thread would at the start of the filter's draw).
 */
public class BaseGlRenderer extends l6.h_2 {
    private final ArrayDeque<Runnable> runOnDraw = new ArrayDeque<>();
    /** The view this filter draws in, once set on it. */
    public CameraGlView view;

    /** GL-thread initialisation hook (GPUImage onInit). */
    public void setup() {
    }

    /** Destroy hook (GPUImage onDestroy). */
    public void release() {
    }

    /** Per-frame draw (GPUImage onDraw): only runs the queued tasks. */
    public void draw(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        runPendingOnDrawTasks();
    }

    /** Queues a task for this filter's next frame. */
    public void runOnDraw(Runnable task) {
        synchronized (runOnDraw) {
            runOnDraw.add(task);
        }
        // GPUImage's filter only queues the task; asking the view for a frame here is this stub's
        // own addition.
        if (view != null) {
            view.requestRender();
        }
    }

    public void runPendingOnDrawTasks() {
        while (true) {
            Runnable task;
            synchronized (runOnDraw) {
                task = runOnDraw.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    /** Called when the filter is set on a view. */
    public void attach(CameraGlView view) {
        this.view = view;
    }
}
