/*
 * Runs one of four deferred actions by code, with target and arg cast to the types that code
 * needs. A wrong pairing throws a ClassCastException when run executes.
 */
package util;

import android.net.Uri;
import android.view.View;

import app.camera.events.CameraTouchListener;
import app.camera.events.MediaScanListener;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

import engine.LoaderEngine;
import gl.MediaScanHolder;
import imageloader.DisplayTask;

/**
 * Posted or executed action; the code picks it: 2 the next repeat step of a held zoom/exposure
 * button, 3 un-presses a released button, 4 hands a display task to the image loader engine, 8
 * passes a scanned picture's Uri to the save listener (main thread).
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int code;
    /**
     * The payload for the code: a View for 2 and 3, a DisplayTask for 4 and a Uri for 8.
     */
    public final Object arg;

    public DelayedAction(Object target, int code, Object arg) {
        this.target = target;
        this.code = code;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (code) {
            case 2:
                ((ActivityCamera100x) target).zoom_x_touchedView((View) arg);
                break;
            case 3:
                ((View) arg).setPressed(false);
                break;
            case 4:
                ((LoaderEngine) target).submit((DisplayTask) arg);
                break;
            case 8:
                ((MediaScanHolder) ((MediaScanListener) target).target).listener.onPictureSaved((Uri) arg);
                break;
            default:
                break;
        }
    }
}
