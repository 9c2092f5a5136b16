package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ad-SDK internal: future helpers (timeout, transform, catch, immediate). Plain:
 * oo0 is never run.
 */
public final class co1 {

    public static future.FutureHandle M(future.FutureHandle future, long timeout, java.util.concurrent.TimeUnit unit,
            java.util.concurrent.ScheduledExecutorService scheduler) {
        return null;
    }

    public static future.FutureHandle L(future.FutureHandle future, a00 function, k21 executor) {
        return null;
    }

    public static s01 H(future.FutureHandle future, Class<Throwable> type, we0 fallback, k21 executor) {
        return null;
    }

    public static future.FutureHandle I(fm0 value) {
        return null;
    }
}
