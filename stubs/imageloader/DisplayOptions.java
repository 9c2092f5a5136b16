package imageloader;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import common.LoaderSupport;

/**
 * Stand-in for Universal-Image-Loader's DisplayImageOptions and its Builder, merged: {@code ()} is a
 * builder at UIL's defaults (no placeholder images, no memory caching, asynchronous), {@code (builder)} builds.
 */
public class DisplayOptions {
    public Drawable emptyUriImage;
    public int emptyUriImageRes;
    public Drawable loadingImage;
    public int loadingImageRes;
    public boolean resetBeforeLoading;
    public Handler handler;
    public boolean syncLoading;
    public LoaderSupport displayer = new LoaderSupport(0, null);

    public DisplayOptions() {
    }

    public DisplayOptions(DisplayOptions builder) {
        emptyUriImage = builder.emptyUriImage;
        emptyUriImageRes = builder.emptyUriImageRes;
        loadingImage = builder.loadingImage;
        loadingImageRes = builder.loadingImageRes;
        resetBeforeLoading = builder.resetBeforeLoading;
        handler = builder.handler;
        syncLoading = builder.syncLoading;
        displayer = builder.displayer;
    }
}
