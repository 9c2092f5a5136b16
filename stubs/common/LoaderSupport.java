package common;

import android.graphics.Bitmap;

import imageaware.ImageViewTarget;

/**
 * Stand-in for Universal-Image-Loader's small helpers that R8 merged into one class: the hash-code
 * file-name generator (code 20), the no-op loading listener and the simple bitmap displayer. Each
 * role's member works whatever the code, so the code and argument are not kept.
 */
public class LoaderSupport {

    public LoaderSupport(int code, Object arg) {
    }

    /** File-name generator role: the uri's hash code as a file name. */
    public String generate(String uri) {
        return String.valueOf(uri.hashCode());
    }

    /** Displayer role: shows the bitmap in the target view. */
    public static void displayBitmap(Bitmap bitmap, ImageViewTarget target) {
        target.setImageBitmap(bitmap);
    }
}
