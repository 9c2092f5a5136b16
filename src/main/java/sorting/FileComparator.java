/*
 * Comparator putting the most recently modified file first.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first (last-modified time, descending). The code and owner of the sorting
 * call sites do not change the order.
 */
public class FileComparator implements Comparator<File> {
    public FileComparator(int code) {
    }

    public FileComparator(int code, Object owner) {
    }

    @Override
    public int compare(File a, File b) {
        // b is compared before a to reverse the order. Missing files report 0 and sort last.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
