package recorder;

import android.opengl.EGLSurface;
import android.view.Surface;

import egl.EglCore;

/**
 * Stand-in for Grafika's WindowSurface: the EGL window surface over the encoder's input surface.
 * Nothing renders here, so no EGL surface is made.
 */
public class EglSurfaceHolder {
    public final EglCore core;
    public EGLSurface eglSurface;
    public Surface surface;
    /** Whether this holder releases the Surface; the encoder owns its input surface. */
    public boolean releaseSurface;

    public EglSurfaceHolder(EglCore core, Surface surface) {
        this.core = core;
        this.surface = surface;
    }
}
