package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide's Glide class (obfuscated form): the one loader instance; p hands out
 * request managers.
 */
public class b_2 {
    public final RequestManagerRetriever p = new RequestManagerRetriever(this);

    b_2() {
    }

    /** Glide.get(context). */
    public static b_2 a(Context context) {
        return Glide.get(context);
    }
}
