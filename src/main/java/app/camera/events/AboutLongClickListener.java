/*
 * Long-pressing the control opens a dialog with a fixed title symbol, a message built from hex
 * text and a single OK button with no handler. The long press is consumed, so the view's normal
 * click listener does not fire.
 */
package app.camera.events;

import android.view.View;

import com.google.android.gms.internal.ads.ro0;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final ActivityCamera100x camera;

    public AboutLongClickListener(ActivityCamera100x camera) {
        this.camera = camera;
    }

    @Override
    public final boolean onLongClick(View view) {
        ro0 builder = new ro0(camera);
        ((e.f_2) builder.n).d = "©";
        camera.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        // Each pair of hex digits is parsed as base 16 and appended as one character. With a step
        // of 2 and a bound of 59, pairs start at even offsets up to 58, so i + 2 must stay within
        // the string's length.
        for (int i = 0; i < 59; i += 2) {
            stringBuilder.append((char) Integer.parseInt("546869732070726f64756374206f776e657220697320224c6f6f726a222e".substring(i, i + 2), 16));
        }
        String message = stringBuilder.toString();
        ((e.f_2) builder.n).f = message;
        ((e.f_2) builder.n).g = "OK";
        ((e.f_2) builder.n).h = null;
        builder.i().show();
        return true; // treated it here, not passed further to click listener
    }
}
