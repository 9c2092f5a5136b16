package egl;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

/**
 * Stand-in for Grafika's EglCore (a recordable EGL context shared with the given one). Nothing
 * renders here: it only holds the display and context handles.
 */
public class EglCore {
    public EGLDisplay display;
    public EGLContext context;

    public EglCore(EGLContext sharedContext) {
        // Grafika creates a new context sharing this one; here the given one is kept and display
        // stays null.
        this.context = sharedContext;
    }

    public void release() {
        display = null;
        context = null;
    }
}
