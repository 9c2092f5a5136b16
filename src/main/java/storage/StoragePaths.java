/*
 * Static base path computed once, when the class is first used.
 */
package storage;

import android.os.Environment;

import java.io.File;

/**
 * Where the app's folders live: the public Pictures directory, with a trailing separator so that
 * a folder name can be appended directly.
 */
public class StoragePaths {
    /**
     * Because it is fixed at class initialization, later changes to external storage are not
     * reflected.
     */
    public static String basePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;
}
