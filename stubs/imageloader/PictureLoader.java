package imageloader;

import common.LoaderSupport;

import engine.LoaderEngine;

/**
 * Stand-in for Universal-Image-Loader's ImageLoader: the process-wide holder of the configuration and
 * engine. Its displayImage is inlined in ActivityCamera100x.updateGalleryThumbnail.
 */
public class PictureLoader {
    private static final PictureLoader INSTANCE = new PictureLoader();

    public LoaderConfig configuration;
    public LoaderEngine engine;
    /** The no-op loading listener. */
    public final LoaderSupport defaultListener = new LoaderSupport(0, null);

    public static PictureLoader getInstance() {
        return INSTANCE;
    }
}
