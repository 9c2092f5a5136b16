package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: the background executor. Plain; nothing in the app runs it. */
public interface lu extends k21 {
}
