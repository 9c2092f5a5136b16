package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK's logger. */
public class sc1 {
    private static final String TAG = "Ads";

    public static void X(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void a0(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void N(String message) {
        Log.i(TAG, message);
    }
}
