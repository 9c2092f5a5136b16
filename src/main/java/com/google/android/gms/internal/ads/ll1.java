/*
 * Watches a content URI and, on each change, builds a value with il1.b from the listener's l, t
 * and s fields and passes it to the listener's b. The resolver and URI are only stored here.
 */
package com.google.android.gms.internal.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ll1 extends ContentObserver {
    public final rj0 c;
    public final ContentResolver a;
    public final Uri b;

    @Override
    public final void onChange(boolean z) {
        rj0 listener = this.c;
        listener.b(il1.b((Context) listener.l, (de1) listener.t, (ml1) listener.s));
    }

    public ll1(rj0 listener, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.c = listener;
        this.a = contentResolver;
        this.b = uri;
    }
}
