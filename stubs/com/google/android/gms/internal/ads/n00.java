package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for an ad-SDK internal: a built object. Plain; nothing in the app runs it. */
public class n00 {
    public n00(Context p0, lu p1, Executor p2, ScheduledExecutorService p3, xq0 p4, sq0 p5, jt0 p6,
            er0 p7, View p8, bx p9, bb p10, wh p11, us0 p12, ir0 p13) {
    }
}
