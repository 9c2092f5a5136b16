package com.google.android.gms.internal.ads;

import future.FutureHandle;

/** Stand-in for an ad-SDK internal: a transforming future. Plain; nothing in the app runs it. */
public abstract class n11 {
    public n11(FutureHandle input, t11 function) {
    }

    public abstract Object r(Object function, Object input) throws Exception;

    public abstract void s(Object result);

    public void l(FutureHandle future) {
    }
}
