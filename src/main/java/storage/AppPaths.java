/*
 * Static path computed once at class load from StoragePaths.basePath.
 */
package storage;

/**
 * The folder the camera saves into, basePath + folder_name as the main menu builds it (no
 * trailing '/'). Nothing assigns it and there is no Context here, so the name repeats
 * R.string.folder_name.
 */
public final class AppPaths {
    public static String savedFolder = StoragePaths.basePath + "zoomcamera";
}
