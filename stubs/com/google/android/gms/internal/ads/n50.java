package com.google.android.gms.internal.ads;

import java.util.Set;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class n50 {
    public n50(Set p0) {
    }
}
