package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a server-config provider. Plain; nothing in the app runs it. */
public abstract class v30 implements sh1 {
    public v30 a;
    public ir0 e;
}
