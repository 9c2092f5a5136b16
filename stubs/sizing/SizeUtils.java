package sizing;

import geometry.Dimensions;

/** Stand-in for Universal-Image-Loader's ImageSizeUtils: the decode sample size for a target size. */
public final class SizeUtils {
    /** The largest bitmap the loader decodes (UIL's floor for GL_MAX_TEXTURE_SIZE). */
    public static final Dimensions defaultMaxSize = new Dimensions(2048, 2048, 5, 0);

    /**
     * The power-of-2 sample size for a {@code srcWidth} x {@code srcHeight} image cropped into
     * {@code target}: halves while both halves still exceed the target, then while over the maximum.
     */
    public static int sampleSize(int srcWidth, int srcHeight, Dimensions target) {
        int scale = 1;
        while (srcWidth / 2 / scale > target.width && srcHeight / 2 / scale > target.height) {
            scale *= 2;
        }
        // UIL compares against the larger of GL_MAX_TEXTURE_SIZE and 2048; this stub always uses
        // 2048.
        while (srcWidth / scale > defaultMaxSize.width || srcHeight / scale > defaultMaxSize.height) {
            scale *= 2;
        }
        return scale;
    }
}
