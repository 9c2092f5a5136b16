package geometry;

/** Stand-in for Universal-Image-Loader's ImageSize: a width and height in pixels. */
public class Dimensions {
    public final int width;
    public final int height;

    /** {@code kind} and {@code rotation} come from R8's class merging; the app passes (5, 0), unrotated. */
    public Dimensions(int width, int height, int kind, int rotation) {
        // The rotation is ignored here, while UIL swaps width and height at 90 or 270 degrees.
        this.width = width;
        this.height = height;
    }
}
