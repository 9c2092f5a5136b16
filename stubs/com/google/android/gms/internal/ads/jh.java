package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag registry: its flags (switches off) and a reader of their values. */
public class jh {
    public static final eh ha = new eh(Boolean.FALSE);
    public static final eh w9 = new eh(Boolean.FALSE);
    public static final eh A9 = new eh(Boolean.FALSE);
    public static final eh u9 = new eh(0);
    public static final eh v9 = new eh(0);
    public static final eh s9 = new eh(Boolean.FALSE);
    public static final eh t9 = new eh("");
    public static final eh y9 = new eh(0);

    /** Loads the flags; they keep their defaults here. */
    public static void a(Context context) {
    }

    public Object a(eh flag) {
        return flag.m();
    }
}
