package com.google.android.gms.internal.ads;

import future.FutureHandle;

/** Stand-in for an ad-SDK internal: a topics requester. Plain; nothing in the app runs it. */
public interface ih {
    FutureHandle b(boolean z);
}
