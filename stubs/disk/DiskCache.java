package disk;

import common.LoaderSupport;

import java.io.File;

/** Stand-in for Universal-Image-Loader's UnlimitedDiskCache: where a uri's cached file lives. */
public class DiskCache {
    private final File cacheDir;
    private final File reserveCacheDir;
    private final LoaderSupport fileNameGenerator;

    public DiskCache(File cacheDir, File reserveCacheDir, LoaderSupport fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    /** The cache file for {@code uri} (it exists only once cached); the reserve folder when the main one can't be made. */
    public File get(String uri) {
        File dir = cacheDir;
        if (!dir.exists() && !dir.mkdirs() && reserveCacheDir != null
                && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
            dir = reserveCacheDir;
        }
        return new File(dir, fileNameGenerator.generate(uri));
    }
}
