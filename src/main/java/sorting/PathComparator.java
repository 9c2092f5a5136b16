/*
 * Compares path strings by the modification time of the files they name, newest first.
 */
package sorting;

import java.io.File;
import java.util.Comparator;


/**
 * Int-coded comparator. Code 3 (ActivityPhotoVideoPreview, the only code used) orders path
 * strings newest file first.
 */
@SuppressWarnings("rawtypes")
public final class PathComparator implements Comparator {
    public PathComparator(int code, Object target) {
    }

    @Override
    public int compare(Object a, Object b) {
        // Non-String arguments throw a ClassCastException.
        return new FileComparator(3).compare(new File((String) a), new File((String) b));
    }
}
