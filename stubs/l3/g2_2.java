package l3;

import android.content.Context;

/** Stand-in for the ad SDK's background initialisation task (kind 0 or 1 names the executor). */
public class g2_2 implements Runnable {
    public final i2_2 manager;
    public final Context context;

    public g2_2(i2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
