/*
 * Parts stay unset: there is no build() here, whereas UIL's builder fills unset parts with
 * defaults.
 */
package imageloader;

import android.content.Context;

import cache.LoaderComponent;

import com.google.android.gms.internal.ads.g1_2;

import common.LoaderSupport;

import disk.DiskCache;

import java.util.concurrent.Executor;

/** Stand-in for Universal-Image-Loader's ImageLoaderConfiguration.Builder: every part starts unset. */
public class LoaderConfigBuilder {
    public final Context context;
    public Executor taskExecutor;
    public boolean customExecutor;
    public Executor cachedTaskExecutor;
    public boolean customCachedExecutor;
    public DiskCache diskCache;
    public LoaderSupport fileNameGenerator;
    public LoaderComponent memoryCache;
    public LoaderComponent downloader;
    public g1_2 decoder;
    public DisplayOptions defaultOptions;

    public LoaderConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
