package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: the holder of the shared background executor. Plain; nothing in the app runs it. */
public final class mu {
    public static lu a;
}
