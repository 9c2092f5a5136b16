package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for an ad-SDK internal: a value reader. Plain; nothing in the app runs it. */
public final class il1 {
    public static Object b(Context context, de1 p1, ml1 p2) {
        return null;
    }
}
