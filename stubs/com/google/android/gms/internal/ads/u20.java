package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a request-info provider. Plain; nothing in the app runs it. */
public abstract class u20 implements sh1 {
    public u20 a;

    public xq0 r() {
        return null;
    }
}
