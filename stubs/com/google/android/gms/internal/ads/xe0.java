package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a loader provider. Plain; nothing in the app runs it. */
public interface xe0 {
    jt c();
}
