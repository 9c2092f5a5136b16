package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: the ad inspector manager. Plain; nothing in the app runs it. */
public class be0 {
    public String o;
    public long q;
    public String x;

    public void j() {
    }
}
