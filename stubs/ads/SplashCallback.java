package ads;

import com.google.android.gms.internal.ads.ro0;

/** Stand-in for the consent SDK's one-shot listener (update succeeded / form dismissed; error or null). */
public interface SplashCallback {
    void onFinished(ro0 error);
}
