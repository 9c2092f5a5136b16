package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class if0 {
    public if0(Map p0, lu p1, n50 p2) {
    }
}
