package com.google.android.gms.internal.ads;

import component.ComponentState;

import time.ClockSource;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class z20 {
    public z20(jt p0, br0 p1, ms0 p2, tz p3, kj0 p4, i60 p5, xq0 p6,
            el0 p7, ClockSource p8, lu p9, if0 p10, sh0 p11, ir0 p12, ComponentState p13) {
    }
}
