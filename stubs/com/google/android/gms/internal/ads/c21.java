package com.google.android.gms.internal.ads;

import future.FutureHandle;

/** Stand-in for an ad-SDK internal: a future helper. Plain; nothing in the app runs it. */
public final class c21 {
    public static FutureHandle q(FutureHandle future) {
        return null;
    }
}
