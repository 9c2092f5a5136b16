package gl;

/** Stand-in for GPUImage's GPUImageExposureFilter: holds the exposure value. */
public class ExposureFilter extends BaseGlRenderer {
    public float exposure;
    public int exposureLocation;
}
