package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e3.FullScreenContentCallback;
import e3.f_2;
import e3.l_2;

/**
 * Stand-in for the ad SDK's InterstitialAd. No ad service exists here, so a load always reports
 * "failed to load" (posted) and no instance is ever handed out.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new l_2("No fill.")));
    }

    /** Shows the ad. */
    public abstract void c(Activity activity);

    /** Sets the callback for the shown ad. */
    public abstract void b(FullScreenContentCallback callback);
}
