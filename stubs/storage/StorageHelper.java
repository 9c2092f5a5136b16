package storage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

/** Stand-in for Universal-Image-Loader's StorageUtils merged with the app's "Telescope" preferences writer. */
public final class StorageHelper {

    /**
     * The external cache folder when preferred, mounted and writable by permission, else the internal
     * cache folder, else /data/data/&lt;package&gt;/cache/.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // UIL builds Android/data/<package>/cache itself and adds a .nomedia file; this takes
            // the platform's folder and adds no .nomedia.
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir != null ? dir : new File("/data/data/" + context.getPackageName() + "/cache/");
    }

    /** Stores {@code value} under {@code key} in the "Telescope" preferences. */
    public static void saveInt(Context context, int value, String key) {
        context.getSharedPreferences("Telescope", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
