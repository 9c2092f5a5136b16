package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Stand-in for Glide's RequestManager: load(Uri) starts a request for a file Uri. */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        // Keeps only the path, so content and web Uris, which Glide loads, fail here.
        return new RequestBuilder(glide, this, Drawable.class, context).load(uri.getPath());
    }
}
