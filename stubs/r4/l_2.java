package r4;

import android.os.Handler;
import android.os.Looper;

import ads.SplashCallback;
import ui.ActivityHolder;

/** Stand-in for the consent SDK's ConsentForm. There is no form to show: it reports dismissal. */
public class l_2 {
    public void a(ActivityHolder activity, SplashCallback onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.onFinished(null));
    }
}
