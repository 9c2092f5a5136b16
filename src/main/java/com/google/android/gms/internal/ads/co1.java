package com.google.android.gms.internal.ads;

/**
 * Static helpers under an ad-library name: the app's view-sizing helpers (u, v) and the ad library's
 * future helpers used by oo0.
 */
public final class co1 {
}
