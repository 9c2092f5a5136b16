package com.google.android.gms.internal.ads;

import java.util.Set;

/** Stand-in for an ad-SDK internal: a set provider. Plain; nothing in the app runs it. */
public interface qh1 {
    Set c();
}
