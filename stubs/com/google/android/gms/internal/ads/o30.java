package com.google.android.gms.internal.ads;

import time.ClockSource;

/** Stand-in for an ad-SDK internal: a clock provider. Plain; nothing in the app runs it. */
public interface o30 {
    ClockSource c();
}
