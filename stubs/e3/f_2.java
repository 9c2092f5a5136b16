package e3;

import android.os.Bundle;

/** Stand-in for the ad SDK's AdRequest, built from an e_2 builder. */
public class f_2 {
    public final Bundle extras;

    public f_2(e_2 builder) {
        extras = new Bundle(builder.extras);
    }
}
