package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class a00 {
    public a00(int p0) {
    }
}
