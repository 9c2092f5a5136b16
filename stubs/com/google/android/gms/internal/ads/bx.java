package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a value passed between its classes. Plain; nothing in the app runs it. */
public class bx {
}
