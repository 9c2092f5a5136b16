package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: an ad config. Plain; nothing in the app runs it. */
public class br0 {
    public br0 d;
    public int J;
}
