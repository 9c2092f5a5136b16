package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for an ad-SDK internal: a map holder. Plain; nothing in the app runs it. */
public class oh1 {
    public Map a;
}
