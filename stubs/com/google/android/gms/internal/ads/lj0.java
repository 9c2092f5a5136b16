package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: an event provider. Plain; nothing in the app runs it. */
public interface lj0 {
    kj0 c();
}
