package r4;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's main-thread handler holder. */
public class a0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
