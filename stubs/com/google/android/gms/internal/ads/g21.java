package com.google.android.gms.internal.ads;

import future.FutureHandle;

/** Stand-in for an ad-SDK internal: a failed future. Plain; nothing in the app runs it. */
public class g21 implements FutureHandle {
    public g21(Throwable failure) {
    }
}
