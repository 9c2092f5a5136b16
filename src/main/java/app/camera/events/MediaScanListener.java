/*
 * Callback for a finished media scan. Mode 0 ignores the result. Other modes treat the target as a
 * MediaScanHolder and, when it has a listener, post a DelayedAction with code 8 and the scanned
 * Uri to the holder's handler.
 */
package app.camera.events;

import android.media.MediaScannerConnection;
import android.net.Uri;

import gl.MediaScanHolder;
import util.DelayedAction;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;
    public final Object target;

    public MediaScanListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (mode) {
            case 0:
                // Scan completed; no action needed.
                break;
            default:
                MediaScanHolder holder = (MediaScanHolder) target;
                if (holder.listener != null) {
                    // Posting runs the action on the handler's thread rather than the scan
                    // callback's thread; nothing is posted when no listener is set.
                    holder.handler.post(new DelayedAction(this, 8, uri));
                }
                break;
        }
    }

}
