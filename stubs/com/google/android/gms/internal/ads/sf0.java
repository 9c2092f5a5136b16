package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a server-config provider. Plain; nothing in the app runs it. */
public interface sf0 extends sh1 {
    ir0 c();
}
