package l3;

import com.google.android.gms.internal.ads.jh;

/** Stand-in for the ad SDK's client singleton; {@code c} reads flag values. */
public class q_2 {
    public static final q_2 d = new q_2();

    public final jh c = new jh();
}
