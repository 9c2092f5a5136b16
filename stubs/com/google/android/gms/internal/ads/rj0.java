package com.google.android.gms.internal.ads;

/** Stand-in for an ad-SDK internal: a content-change listener. Plain; nothing in the app runs it. */
public class rj0 {
    public Object l;
    public Object s;
    public Object t;

    public void b(Object value) {
    }
}
