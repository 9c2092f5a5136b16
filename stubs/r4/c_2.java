package r4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

/** Stand-in for the consent SDK's component: one per process, holding its providers. */
public class c_2 {
    private static c_2 instance;

    /** Application context. */
    public final q0_2 b;
    /** Consent information. */
    public final q0_2 c;
    /** Form data (none here). */
    public final q0_2 d = () -> null;
    /** Form loader. */
    public final q0_2 f;
    /** Main-thread handler. */
    public final q0_2 h;
    /** Background executor. */
    public final q0_2 i;
    /** Consent information, as handed to the app. */
    public final q0_2 l;

    private c_2(Context context) {
        Context app = context.getApplicationContext();
        b = () -> app;
        c = o0_2.b(() -> new u0_2(app));
        l = c;
        f = o0_2.b(() -> new m_2(new e_2(this)));
        h = o0_2.b(() -> new Handler(Looper.getMainLooper()));
        i = o0_2.b(Executors::newSingleThreadExecutor);
    }

    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2(context);
        }
        return instance;
    }
}
