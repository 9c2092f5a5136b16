package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a composite provider. Plain; nothing in the app runs it. */
public abstract class jf0 implements sh1 {
    public Object a;
    public Object b;
}
