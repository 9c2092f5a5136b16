package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import e.f_2;

/**
 * Stand-in for two SDK classes that share this name: an AlertDialog builder ({@code n} holds its
 * parameters, {@code i()} builds the dialog) and the consent FormError (its message).
 */
public class ro0 {
    public final Context context;
    public final f_2 n = new f_2();

    public ro0(Context context) {
        this.context = context;
    }

    /** A form error: the message is kept as the dialog message. */
    public ro0(int code, String message) {
        // The code is dropped, while the consent SDK's FormError keeps it for getErrorCode().
        this.context = null;
        n.f = message;
    }

    public AlertDialog i() {
        return new AlertDialog.Builder(context).setTitle(n.d).setMessage(n.f)
                .setPositiveButton(n.g, n.h).create();
    }
}
