/*
 * Removes itself after the first global layout for its one handled code; other codes do nothing
 * and stay registered.
 */
package layout;

import android.view.ViewTreeObserver;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;

/**
 * Global-layout listener; code 4 is the camera's bottom bar on phones, which needs only its first
 * layout pass and so removes itself.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int code;
    public final Object target;

    public LayoutListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        if (code == 4) {
            ((ActivityCamera100x) target).bottomBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
