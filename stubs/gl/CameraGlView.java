package gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for GPUImage's GPUImageView: a FrameLayout holding a GLSurfaceView, the filter and the
 * camera. Nothing renders here: a frame (posted to the main thread on each request or preview
 * frame) only runs the filters' run-on-draw queues, and a capture is a plain bitmap of the view size.
 */
public class CameraGlView extends FrameLayout {
    /** GPUImageView.OnPictureSavedListener. */
    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }

    public final GLSurfaceView glSurfaceView;
    public BaseGlRenderer filter;
    private final Handler frames = new Handler(Looper.getMainLooper());
    private final Runnable frame = () -> {
        BaseGlRenderer current = filter;
        if (current != null) {
            current.runPendingOnDrawTasks();
        }
    };

    public CameraGlView(Context context) {
        super(context);
        glSurfaceView = new GLSurfaceView(context);
        addView(glSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFilter(BaseGlRenderer filter) {
        this.filter = filter;
        filter.attach(this);
        requestRender();
    }

    /** Starts the camera's preview into this view, turned by degrees and optionally mirrored. */
    public void setUpCamera(Camera camera, int degrees, boolean flipHorizontal, boolean flipVertical) {
        // The degrees and both flip flags are ignored here, while GPUImage applies them to the
        // preview's rotation and mirroring.
        camera.setPreviewCallback((data, source) -> requestRender());
        camera.startPreview();
        requestRender();
    }

    public void requestRender() {
        frames.post(frame);
    }

    /** The current frame: a plain bitmap of the view's size, since nothing renders here. */
    public Bitmap capture() {
        ViewGroup.LayoutParams params = getLayoutParams();
        int width = getWidth() > 0 ? getWidth() : params != null && params.width > 0 ? params.width : 1;
        int height = getHeight() > 0 ? getHeight() : params != null && params.height > 0 ? params.height : 1;
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
