package imageloader;

import android.content.res.Resources;

import cache.LoaderComponent;

import com.google.android.gms.internal.ads.g1_2;

import java.util.concurrent.Executor;

/** Stand-in for Universal-Image-Loader's ImageLoaderConfiguration: the parts a builder set. */
public class LoaderConfig {
    public final Resources resources;
    public final Executor taskExecutor;
    public final LoaderComponent memoryCache;
    public final LoaderComponent downloader;
    public final g1_2 decoder;
    public final DisplayOptions defaultOptions;

    public LoaderConfig(LoaderConfigBuilder builder) {
        resources = builder.context.getResources();
        // UIL's build fills unset parts with defaults; here any part the builder left unset stays
        // null.
        taskExecutor = builder.taskExecutor;
        memoryCache = builder.memoryCache;
        downloader = builder.downloader;
        decoder = builder.decoder;
        defaultOptions = builder.defaultOptions;
    }
}
