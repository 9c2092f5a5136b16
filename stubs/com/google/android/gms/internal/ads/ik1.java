package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Objects;

/** Stand-in for an ad-SDK internal helper: a null check (l) and a message builder (d), as the app uses them. */
public final class ik1 {
    public static void l(View value) {
        Objects.requireNonNull(value);
    }

    public static String d(String message, int value) {
        return message + value;
    }
}
