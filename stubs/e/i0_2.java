package e;

/** Stand-in for the GPUImage sample's FilterAdjuster base: holds the filter it adjusts. */
public abstract class i0_2 {
    public l6.h_2 l;
}
