package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's two "initialise in background" flags, both off. */
public class li {
    public static final eh a = new eh(Boolean.FALSE);
    public static final eh b = new eh(Boolean.FALSE);
}
