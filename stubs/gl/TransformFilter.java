package gl;

/** Stand-in for GPUImage's GPUImageTransformFilter: holds the 4x4 transform (identity at first). */
public class TransformFilter extends BaseGlRenderer {
    public float[] matrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    public int matrixLocation;
}
