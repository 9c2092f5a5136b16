package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Stand-in for Glide's Glide class: the one instance, whose retriever hands out request managers. */
public class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
