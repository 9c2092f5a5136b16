/*
 * Classifies files by lower-cased name suffix into photos, videos or both.
 */
package filter;

import java.io.File;
import java.util.Locale;

/**
 * Tells media files by name, ignoring case: accept() takes photos, isMediaFile() videos,
 * accepts() either; extensions lists all their suffixes in lower case.
 */
public class MediaFileFilter {
    private static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif"};
    private static final String[] VIDEOS = {".mp4", ".3gp", ".mkv", ".webm"};
    /**
     * Public and mutable: changing it changes accepts, but not accept or isMediaFile, which use
     * the private lists.
     */
    public String[] extensions = {".jpg", ".jpeg", ".png", ".gif", ".mp4", ".3gp", ".mkv", ".webm"};

    private static boolean endsWith(File file, String[] suffixes) {
        // Locale.US avoids locale-specific case mapping. For example, "IMG.JPG" becomes "img.jpg"
        // and matches ".jpg".
        String name = file.getName().toLowerCase(Locale.US);
        for (String suffix : suffixes) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /** Photos, for the photo page. */
    public boolean accept(File file) {
        return endsWith(file, IMAGES);
    }

    /** Videos, for the video page. */
    public boolean isMediaFile(File file) {
        return endsWith(file, VIDEOS);
    }

    /** Photos or videos. */
    public boolean accepts(File file) {
        return endsWith(file, extensions);
    }
}
