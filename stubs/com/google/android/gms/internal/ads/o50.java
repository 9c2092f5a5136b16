package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a set-provider holder. Plain; nothing in the app runs it. */
public class o50 {
    public Object a;
}
