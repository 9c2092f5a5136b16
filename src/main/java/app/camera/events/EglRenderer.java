/*
 * GL renderer that draws each frame to the screen and, while recording is set, a second time into
 * a video encoder's input surface. setup saves the current EGL10 display, context and draw
 * surface. draw lazily builds an EGL14 core that shares the current context, plus a window surface
 * on recorder.inputSurface. It switches to that surface, draws, swaps and notifies the recorder,
 * then switches back to the saved screen surface. releaseEgl undoes the lazy setup, so the next
 * recording builds it afresh.
 */
package app.camera.events;

import android.opengl.EGL14;

import com.google.android.gms.internal.ads.ik1;

import egl.EglCore;
import gl.BaseGlRenderer;
import recorder.EglSurfaceHolder;
import recorder.RecorderConfig;
import recorder.VideoRecorder;
import ui.ActivityHolder;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class EglRenderer extends BaseGlRenderer {
    /**
     * Screen-side EGL state saved in setup and made current again at the end of every draw.
     */
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public EGL10 egl;
    public RecorderConfig recorderConfig;
    /**
     * recorder must be non-null whenever this is true, because the first recording frame reads
     * recorder.inputSurface.
     */
    public boolean recording = false;
    public EglSurfaceHolder eglWindow;
    public EglCore eglCore;
    public VideoRecorder recorder;
    public final ActivityHolder activityRef = new ActivityHolder(this);

    @Override
    public final void draw(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        super.draw(texture, vertexBuffer, textureBuffer);
        if (recording) {
            if (eglWindow == null) {
                // Built once per recording. Sharing the current EGL14 context lets the encoder
                // pass sample the same texture id as the screen pass.
                eglCore = new EglCore(EGL14.eglGetCurrentContext());
                eglWindow = new EglSurfaceHolder(eglCore, recorder.inputSurface);
            }
            EglSurfaceHolder window = eglWindow;
            EglCore core = window.core;
            Object display = core.display;
            core = window.core;
            Object context = core.context;
            android.opengl.EGLSurface windowSurface = window.eglSurface;
            // Draw the same frame a second time into the recorder's surface
            if (!EGL14.eglMakeCurrent((android.opengl.EGLDisplay) display, windowSurface, windowSurface, (android.opengl.EGLContext) context)) {
                int error = EGL14.eglGetError();
                // A failed switch throws out of draw before the screen context is restored.
                throw new RuntimeException(ik1.d("eglMakeCurrent failed with error = ", error));
            }
            super.draw(texture, vertexBuffer, textureBuffer);
            // Errors from the swap or the frame notice are only printed, so a recorded frame can
            // be lost while the preview keeps running.
            try {
                window = eglWindow;
                android.opengl.EGLSurface swapSurface = window.eglSurface;
                android.opengl.EGLDisplay swapDisplay = (android.opengl.EGLDisplay) window.core.display;
                EGL14.eglSwapBuffers(swapDisplay, swapSurface);
                recorder.onFrameAvailable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every call, so GL work after the encoder pass targets the preview again.
        egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
    }

    public final void releaseEgl() {
        if (eglCore != null) {
            EglCore core = eglCore;
            android.opengl.EGLDisplay display = (android.opengl.EGLDisplay) core.display;
            android.opengl.EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            // The context is detached from the thread before the core is released. If detaching
            // fails, an exception is thrown and eglWindow is left untouched.
            if (EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)) {
                eglCore.release();
                eglCore = null;
            } else {
                throw new RuntimeException("eglMakeCurrent failed");
            }
        }
        if (eglWindow != null) {
            EglSurfaceHolder window = eglWindow;
            android.opengl.EGLSurface surface = window.eglSurface;
            EglCore core = window.core;
            android.opengl.EGLDisplay display = (android.opengl.EGLDisplay) core.display;
            EGL14.eglDestroySurface(display, surface);
            window.eglSurface = EGL14.EGL_NO_SURFACE;
            if (window.surface != null) {
                // The Surface is released only when the holder's releaseSurface flag says it owns
                // it.
                if (window.releaseSurface) {
                    (window.surface).release();
                }
                window.surface = null;
            }
            // With both fields null, a second releaseEgl call skips both blocks.
            eglWindow = null;
        }
    }

    @Override
    public final void release() {
        releaseEgl();
    }

    @Override
    public final void setup() {
        super.setup();
        egl = (EGL10) EGLContext.getEGL();
        // The saved display, context and surface are the ones current on the thread that calls
        // setup.
        eglDisplay = egl.eglGetCurrentDisplay();
        eglContext = egl.eglGetCurrentContext();
        eglSurface = egl.eglGetCurrentSurface(12377);
    }
}
