package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class tz {
    public tz(Map p0, Map p1) {
    }
}
