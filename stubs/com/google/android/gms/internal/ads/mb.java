package com.google.android.gms.internal.ads;

import common.LoaderSupport;

import geometry.Dimensions;

import imageaware.ImageViewTarget;

import imageloader.DisplayOptions;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Universal-Image-Loader's ImageLoadingInfo (R8 moved it here): what one display task loads. */
public class mb {
    public final String uri;
    public final ImageViewTarget imageAware;
    public final Dimensions targetSize;
    public final String memoryCacheKey;
    public final ReentrantLock uriLock;

    public mb(String uri, ImageViewTarget imageAware, Dimensions targetSize, String memoryCacheKey,
            DisplayOptions options, LoaderSupport listener, ReentrantLock uriLock) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.targetSize = targetSize;
        this.memoryCacheKey = memoryCacheKey;
        // The options and listener arguments are dropped, while UIL's ImageLoadingInfo keeps them
        // as fields.
        this.uriLock = uriLock;
    }
}
