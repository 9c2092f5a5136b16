package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's flag: a key with its default value. */
public class eh {
    public final Object value;

    public eh(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object m() {
        return value;
    }
}
