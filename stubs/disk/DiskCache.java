package disk;

import common.LoaderSupport;

import java.io.File;

/** Stand-in for Universal-Image-Loader's UnlimitedDiskCache: nothing writes or reads it here. */
public class DiskCache {
    public DiskCache(File cacheDir, File reserveCacheDir, LoaderSupport fileNameGenerator) {
    }
}
