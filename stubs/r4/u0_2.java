package r4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.SplashCallback;
import v5.b_2;

/**
 * Stand-in for the consent SDK's ConsentInformation. No consent service exists here: an update
 * request always succeeds (posted, once) and leaves the status unknown.
 */
public class u0_2 {
    public final Object lock = new Object();
    public boolean initialized;
    public final ConsentStore store;

    public u0_2(Context context) {
        store = new ConsentStore(context);
    }

    /** Requests a consent information update; the failure listener is never called here. */
    public void a(Activity activity, b_2 parameters, SplashCallback onSuccess, Object onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onFinished(null));
    }
}
