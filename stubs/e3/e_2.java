package e3;

import android.os.Bundle;

/** Stand-in for the ad SDK's AdRequest.Builder: it collects the network extras. */
public class e_2 {
    public final Bundle extras = new Bundle();

    public e_2 a(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}
