package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for an ad-SDK internal: a message handler. Plain; nothing in the app runs it. */
public interface kl {
    void d(Object obj, Map map);
}
