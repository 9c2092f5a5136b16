package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: an exception. Plain; nothing in the app runs it. */
public class dr0 extends Exception {
}
