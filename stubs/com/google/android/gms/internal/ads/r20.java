package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: an ad-spec provider. Plain; nothing in the app runs it. */
public interface r20 {
    sq0 a();
}
