package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for Glide's RequestManager: l the Glide instance, m the context; m(Uri)/load(Uri)
 * start a request for a file Uri.
 */
public class o_2 {
    public final b_2 l;
    public final Context m;

    public o_2(b_2 glide, Context context) {
        this.l = glide;
        this.m = context;
    }

    public m_2 m(Uri uri) {
        return new m_2(l, this, Drawable.class, m).z(uri.getPath());
    }

    public m_2 load(Uri uri) {
        return m(uri);
    }
}
