package com.bumptech.glide;

/**
 * Static helpers under an image-library name: the app's stored capture-timer delay (B, S) and the
 * argument check used by the ad internals (a0).
 */
public final class d_2 {
}
