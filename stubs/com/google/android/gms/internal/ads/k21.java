package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: an executor. Plain; nothing in the app runs it. */
public interface k21 {
}
