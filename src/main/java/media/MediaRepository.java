/*
 * Process-wide singleton list of saved media paths, filled folder by folder and sorted by
 * modification time within each folder.
 */
package media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import filter.MediaFileFilter;
import sorting.FileComparator;

/** The camera's saved media: one process-wide list of absolute paths, newest at index 0. */
public final class MediaRepository {
    private static final MediaRepository INSTANCE = new MediaRepository();

    /**
     * Shared by every caller; a reload must clear it first, because addFolder only appends.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    /** Set when the preview deleted a file, the one at index 0. */
    public boolean changed;

    public static MediaRepository getInstance() {
        return INSTANCE;
    }

    /** Appends the folder's photos and videos, newest first. */
    public void addFolder(File folder) {
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // added.
        File[] files = folder.listFiles(new MediaFileFilter()::accepts);
        if (files != null) {
            // Sorting is per call, so across several folders the list is newest first only within
            // each folder.
            Arrays.sort(files, new FileComparator(0));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
