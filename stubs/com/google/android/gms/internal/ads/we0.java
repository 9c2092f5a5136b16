package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class we0 {
    public we0(int p0, Object p1) {
    }
}
