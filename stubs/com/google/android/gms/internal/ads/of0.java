package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a listener provider. Plain; nothing in the app runs it. */
public interface of0 {
    el0 c();
}
