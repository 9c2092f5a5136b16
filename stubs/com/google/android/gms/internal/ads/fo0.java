package com.google.android.gms.internal.ads;

import future.FutureHandle;

/** Stand-in for an ad-SDK internal: a signal source. Plain; nothing in the app runs it. */
public interface fo0 {
    FutureHandle c();

    int a();
}
