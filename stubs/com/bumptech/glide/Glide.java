package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide's Glide class under its real name; the same single instance as b_2.a().
 */
public class Glide extends b_2 {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = p;

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
