package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for AndroidX's FileProvider: a ContentProvider (authority "<package>.provider", as
 * declared in the manifest) that hands out content:// URIs for files and deletes them; the app
 * neither queries nor writes through it.
 */
public class FileProvider extends ContentProvider {

    /** getUriForFile with the app's authority: content://<package>.provider/<absolute path>. */
    public static Uri b(Context context, File file) {
        // Uses the raw absolute path, where AndroidX maps it through its configured path roots.
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.getPackageName() + ".provider")
                .encodedPath(Uri.encode(file.getAbsolutePath(), "/")).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // AndroidX returns name and size columns; this gives null.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** Deletes the file behind the URI; 1 when it was deleted, else 0. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return new File(uri.getPath()).delete() ? 1 : 0;
    }
}
