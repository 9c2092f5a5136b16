/*
 * Timer task that runs on a timer thread. Mode 0 adds one to the activity's recordStartTime on
 * each run. Both modes then post an ActionRunnable with code 25 or 26 to the UI thread, because
 * views may only be changed there.
 */
package app.camera.events;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

import java.util.TimerTask;

public final class ElapsedTimeTask extends TimerTask {
    public final int mode;
    public final ActivityCamera100x camera;

    public ElapsedTimeTask(ActivityCamera100x camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Incremented on the timer thread without locking. With the 1000 ms schedule set
                // in CameraTask, it counts elapsed seconds.
                camera.recordStartTime += 1L;
                camera.runOnUiThread(new ActionRunnable(25, this));
                break;
            default:
                camera.runOnUiThread(new ActionRunnable(26, this));
                break;
        }
    }
}
