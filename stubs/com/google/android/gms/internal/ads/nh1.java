package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for an ad-SDK internal: a map provider. Plain; nothing in the app runs it. */
public interface nh1 {
    Map c();
}
