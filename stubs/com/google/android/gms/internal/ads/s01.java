package com.google.android.gms.internal.ads;

import future.FutureHandle;

/** Stand-in for an ad-SDK internal: a future. Plain; nothing in the app runs it. */
public interface s01 extends FutureHandle {
}
