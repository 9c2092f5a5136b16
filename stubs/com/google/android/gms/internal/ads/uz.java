package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a registry provider with two map providers. Plain; nothing in the app runs it. */
public class uz {
    public Object a;
    public Object b;
}
