package imageaware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** Stand-in for Universal-Image-Loader's ImageViewAware: a weak handle on the ImageView a load targets. */
public class ImageViewTarget {
    private final WeakReference<ImageView> viewRef;

    public ImageViewTarget(ImageView view) {
        viewRef = new WeakReference<>(view);
    }

    /** The view, or null once it was collected. */
    public View getWrappedView() {
        return viewRef.get();
    }

    /** Identifies the target view in the engine's view-to-key map. */
    public int getId() {
        View view = viewRef.get();
        return view == null ? super.hashCode() : view.hashCode();
    }

    /** The laid-out width, else a fixed layout width, else 0. */
    public int getWidth() {
        View view = viewRef.get();
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // UIL's ImageViewAware also falls back to the ImageView's max width when both give
        // nothing; this stub stops at 0, so MATCH_PARENT or WRAP_CONTENT before layout gives 0.
        return view.getWidth() > 0 ? view.getWidth() : params != null ? Math.max(params.width, 0) : 0;
    }

    /** The laid-out height, else a fixed layout height, else 0. */
    public int getHeight() {
        View view = viewRef.get();
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // As for width, UIL would fall back to the ImageView's max height here; this stub returns
        // 0 instead.
        return view.getHeight() > 0 ? view.getHeight() : params != null ? Math.max(params.height, 0) : 0;
    }

    /** Sets the drawable; only on the main thread and while the view lives. */
    public boolean setImageDrawable(Drawable drawable) {
        ImageView view = mainThreadView();
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        return view != null;
    }

    /** Sets the bitmap; only on the main thread and while the view lives. */
    public boolean setImageBitmap(Bitmap bitmap) {
        ImageView view = mainThreadView();
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return view != null;
    }

    private ImageView mainThreadView() {
        return Looper.myLooper() == Looper.getMainLooper() ? viewRef.get() : null;
    }
}
