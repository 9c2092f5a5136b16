package e3;

import android.os.Bundle;

/** Stand-in for the ad SDK's AdRequest.Builder; with no ad service here, extras go nowhere. */
public class e_2 {
    public e_2 a(Bundle networkExtras) {
        return this;
    }
}
