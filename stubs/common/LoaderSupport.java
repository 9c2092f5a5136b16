package common;

import android.graphics.Bitmap;

import imageaware.ImageViewTarget;

/**
 * Stand-in for Universal-Image-Loader's small helpers that R8 merged into one class: the hash-code
 * file-name generator (code 20, unused: nothing writes the disk cache), the no-op loading listener
 * and the simple bitmap displayer. The code and argument are not kept.
 */
public class LoaderSupport {

    public LoaderSupport(int code, Object arg) {
    }

    /** Displayer role: shows the bitmap in the target view. */
    public static void displayBitmap(Bitmap bitmap, ImageViewTarget target) {
        target.setImageBitmap(bitmap);
    }
}
