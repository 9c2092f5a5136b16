/*
 * Turns an input into a future by applying a t11 function. r calls the function's k on the value
 * and returns the future it gives, and s hands that future to the inherited l.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import checks.NullChecks;

import future.FutureHandle;

import java.io.IOException;

import org.json.JSONException;

public final class l11 extends n11 {
    public l11(FutureHandle input, t11 function) {
        super(input, function);
    }

    @Override
    public final Object r(Object obj, Object obj2) throws RemoteException, dr0, gx, me0, IOException, JSONException {
        t11 function = (t11) obj;
        FutureHandle result = function.k(obj2);
        // A null from k is refused here, and the function is put into the message.
        NullChecks.checkNotNull(result, function,
                "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
        return result;
    }

    @Override
    public final void s(Object obj) {
        l((FutureHandle) obj);
    }
}
