package com.google.android.gms.internal.ads;

import future.FutureHandle;

/** Stand-in for an ad-SDK internal: an async function. Plain; nothing in the app runs it. */
public interface t11 {
    FutureHandle k(Object input);
}
