/*
 * Self-reposting countdown that shows the remaining seconds in the activity's timeText. The start
 * value is the TimerDelay setting divided by 1000, and both modes behave the same. Each run shows
 * the value, decrements it and reposts itself on the given handler 800 ms later.
 */
package app.camera.events;

import android.os.Handler;

import camera.TimerDelay;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

public final class CountdownTicker implements Runnable {
    public final int mode;
    public final Handler handler;
    public int secondsLeft;

    public final ActivityCamera100x camera;

    public CountdownTicker(ActivityCamera100x camera, Handler handler, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.camera = camera;
            this.handler = handler;
            // Integer division drops any part second: 3500 ms gives 3.
            this.secondsLeft = (TimerDelay.get(camera) / 1000); // getting timer secs
        } else {
            this.camera = camera;
            this.handler = handler;
            this.secondsLeft = (TimerDelay.get(camera) / 1000); // getting timer secs
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                camera.timeText.setText(this.secondsLeft + "s");
                // Starting from 3, the runs show 3s, 2s, 1s and 0s. The value then drops to -1, is
                // reset to 0 and the text is cleared. Each later run sets 0s and clears it in the
                // same pass, and reposting continues until the handler's callbacks are removed.
                if (--this.secondsLeft < 0) {
                    this.secondsLeft = 0;
                    camera.timeText.setText("");
                }
                this.handler.postDelayed(this, 800L);
                break;
            default:
                camera.timeText.setText(this.secondsLeft + "s");
                if (--this.secondsLeft < 0) {
                    this.secondsLeft = 0;
                    camera.timeText.setText("");
                }
                this.handler.postDelayed(this, 800L);
                break;
        }
    }
}
