package c6;

/** Stand-in for the GPUImage sample's per-filter adjusters, merged; the code names the formula. */
public class b_2 extends e.i0_2 {
    public b_2(Object owner, int code) {
    }
}
