package e3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner AdView. No ad service exists here, so a load always answers
 * "failed to load" to the listener. The answer is posted, so a listener set right after b() gets it.
 */
public class i_2 extends FrameLayout {
    private b_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads a request: reports "No fill." to the listener set by then. */
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.b(new l_2("No fill."));
            }
        });
    }

    /** Destroy. */
    public void a() {
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
