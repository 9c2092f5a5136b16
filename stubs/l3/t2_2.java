package l3;

import e3.p;

/** Stand-in for the ad SDK's request-configuration parcel. */
public class t2_2 {
    public t2_2(p configuration) {
    }
}
