package l3;

import com.google.android.gms.ads.RequestConfiguration;

/** Stand-in for the ad SDK's request-configuration parcel. */
public class t2_2 {
    public t2_2(RequestConfiguration configuration) {
    }
}
