package com.google.android.gms.internal.ads;

/**
 * Static helpers under an ad-library name: the app's view-sizing helpers (u, v) and the ad library's
 * future helpers used by oo0.
 */
public final class co1 {

    /** Sizes a view from the 1080x1920 design to the screen: width by screen width, height by screen height. */
    public static void u(android.content.Context context, android.view.View view, int width, int height) {
        android.util.DisplayMetrics screen = context.getResources().getDisplayMetrics();
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screen.widthPixels * width / 1080;
        params.height = screen.heightPixels * height / 1920;
        view.setLayoutParams(params);
    }

    /** Sizes a view from the 1080-wide design by the screen width alone, keeping its shape. */
    public static void v(android.content.Context context, android.view.View view, int width, int height) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth * width / 1080;
        params.height = screenWidth * height / 1080;
        view.setLayoutParams(params);
    }

    // Ad library future helpers (timeout, transform, catch, immediate). Plain: oo0 is never run.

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
