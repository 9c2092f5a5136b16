package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class fm0 {
    public fm0(String p0, int p1) {
    }
}
