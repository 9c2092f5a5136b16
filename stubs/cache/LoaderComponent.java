package cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Universal-Image-Loader's LruMemoryCache and BaseImageDownloader, which R8 merged:
 * {@code (int)} makes the memory cache, {@code (Context)} the downloader (file:// uris only).
 */
public class LoaderComponent {
    private final LruCache<String, Bitmap> bitmaps;

    /** Memory cache of at most {@code maxSize} entries (display options never cache, so it stays empty). */
    public LoaderComponent(int maxSize) {
        // Android's LruCache counts each entry as 1 here, while UIL's LruMemoryCache weighs each
        // bitmap by its bytes.
        bitmaps = new LruCache<>(maxSize);
    }

    /** Downloader. */
    public LoaderComponent(Context context) {
        bitmaps = null;
    }

    public Bitmap get(String key) {
        return bitmaps.get(key);
    }

    /** Downloader role: opens a {@code file://} uri's file. */
    public InputStream getStream(String uri) throws IOException {
        return new BufferedInputStream(new FileInputStream(uri.substring("file://".length())));
    }
}
