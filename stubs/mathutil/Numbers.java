package mathutil;

/** Stand-in for AndroidX's MathUtils: clamps a value into [min, max]. */
public final class Numbers {

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
