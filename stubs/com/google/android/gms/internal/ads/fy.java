package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for an ad-SDK internal: a context provider. Plain; nothing in the app runs it. */
public interface fy extends sh1 {
    Context a();
}
