package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a provider of one object. Plain; nothing in the app runs it. */
public interface sh1 {
    Object c();
}
