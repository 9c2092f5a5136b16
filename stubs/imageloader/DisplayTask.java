package imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.ads.mb;

import common.LoaderSupport;

import engine.LoaderEngine;

import tools.Logger;

/**
 * Stand-in for Universal-Image-Loader's LoadAndDisplayImageTask: on a pool thread, decodes the image
 * under its uri lock, then shows it through {@code handler} (the main thread), or directly when none.
 * A task whose view was collected or given a newer request shows nothing.
 */
public class DisplayTask implements Runnable {
    public final LoaderEngine engine;
    public final mb info;
    private final Handler handler;

    public DisplayTask(LoaderEngine engine, mb info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        LoaderConfig config = engine.configuration;
        Bitmap bitmap = null;
        info.uriLock.lock();
        try {
            if (isStale()) {
                return;
            }
            bitmap = config.decoder.decode(info, config.downloader);
        } catch (Exception | OutOfMemoryError e) {
            Logger.log(Log.ERROR, e, "Can't load image [%s]", info.uri);
            return;
        } finally {
            info.uriLock.unlock();
        }
        if (bitmap == null) {
            return;
        }
        Bitmap loaded = bitmap;
        Runnable display = () -> {
            if (!isStale()) {
                LoaderSupport.displayBitmap(loaded, info.imageAware);
                engine.cacheKeysForViews.remove(info.imageAware.getId());
            }
        };
        // UIL hands a display without a handler to the engine's distributor unless loading is
        // synchronous; this stub runs it at once on the pool thread.
        if (handler == null) {
            display.run();
        } else {
            handler.post(display);
        }
    }

    private boolean isStale() {
        return info.imageAware.getWrappedView() == null
                || !info.memoryCacheKey.equals(engine.cacheKeysForViews.get(info.imageAware.getId()));
    }
}
