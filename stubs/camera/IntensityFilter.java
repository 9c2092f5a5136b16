package camera;

/**
 * Stand-in for GPUImage's GPUImageColorMatrixFilter: holds the colour matrix and the intensity it
 * is mixed in with (0 = the picture unchanged).
 */
public class IntensityFilter extends gl.BaseGlRenderer {
    /**
     * Starts at 0 in this stub; GPUImage's filter starts at 1.
     */
    public float intensity;
    public int intensityLocation;
    public float[] colorMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    public int colorMatrixLocation;
}
