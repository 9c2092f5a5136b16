package gl;

/** Stand-in for a GPUImage filter the camera builds but never chains. */
public class SecondaryFilter extends BaseGlRenderer {
}
