package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: an ad-config provider. Plain; nothing in the app runs it. */
public interface y30 extends sh1 {
    br0 a();
}
