package com.bumptech.glide;

/** Stand-in for an ad-SDK internal under an image-library name: the argument check that o00 uses. */
public final class d_2 {

    /** The value must not be null. */
    public static void a0(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
