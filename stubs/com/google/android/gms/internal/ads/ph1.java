package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a provider. Plain; nothing in the app runs it. */
public interface ph1 extends sh1 {
}
