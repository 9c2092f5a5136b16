/*
 * Touch handler with two modes. In mode 0, a finger-down on the preview becomes tap-to-focus. It
 * builds a rectangle from the touch size, maps it into the camera's focus coordinates, switches to
 * auto focus on that area and moves the focus icon to the raw touch point. Mode 0 always returns
 * false, so the event is not consumed. Other modes treat the view as a hold button: the activity's
 * touchHeld flag is set on down and cleared on up, and a delayed action is posted.
 */
package app.camera.events;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DelayedAction;

public final class CameraTouchListener implements View.OnTouchListener {
    public final int mode;
    public final ActivityCamera100x camera;

    public CameraTouchListener(ActivityCamera100x camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // With focusing disabled, the touch is passed on untouched, and neither the
                    // focus icon nor the motion timestamp changes.
                    if (camera.focusDisabled) {
                        return false;
                    }

                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    float x = event.getX();
                    float y = event.getY();
                    // Half of each contact-ellipse axis gives the rectangle's half width and half
                    // height around the touch point, in view coordinates.
                    float halfMajor = event.getTouchMajor() / 2.0F;
                    float halfMinor = event.getTouchMinor() / 2.0F;

                    Rect rect = new Rect((int) (x - halfMajor), (int) (y - halfMinor), (int) (x + halfMajor), (int) (y + halfMinor));
                    // Raw screen coordinates are kept apart to place the focus icon; the rectangle
                    // uses view-local coordinates.
                    Point point2 = new Point((int) rawX, (int) rawY);

                    CameraTask task = camera.hideFocusTask;
                    Handler handler = camera.focusHandler;

                    if (camera.cameraHolder.camera != null) {
                        try {
                            // Any pending hide of the icon is removed first, so the timer from an
                            // earlier tap cannot hide the icon for this one.
                            handler.removeCallbacks(task);
                            camera.focusView.setImageResource(R.drawable.focus);

                            Camera.Parameters parameters = camera.cameraHolder.camera.getParameters();
                            // On a device that reports zero focus areas, focus is not changed and
                            // the icon is not moved, although it was already reset to the plain
                            // focus image.
                            if (parameters.getMaxNumFocusAreas() != 0) {
                                // Map the touch area to the camera's -1000..1000 focus coordinates
                                Rect rect2 = new Rect();
                                // Integer math, for example a width of 1080 and left 540 gives
                                // 540*2000/1080-1000 = 0, the centre. A wide touch near an edge
                                // can fall outside -1000..1000, so the area is cut to that range.
                                rect2.set(rect.left * 2000 / camera.glView.getWidth() - 1000, rect.top * 2000 / camera.glView.getHeight() - 1000, rect.right * 2000 / camera.glView.getWidth() - 1000, rect.bottom * 2000 / camera.glView.getHeight() - 1000);
                                rect2.intersect(-1000, -1000, 1000, 1000);
                                List<Camera.Area> areas = new ArrayList<>();
                                // A single area with weight 1000, the top of Camera.Area's allowed
                                // weight range.
                                areas.add(new Camera.Area(rect2, 1000));
                                parameters.setFocusMode("auto");
                                parameters.setFocusAreas(areas);
                                camera.cameraHolder.camera.setParameters(parameters);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                                // The left and top margins centre the icon on the raw touch point;
                                // -2 is WRAP_CONTENT for both sizes.
                                params.setMargins(point2.x - camera.focusView.getWidth() / 2, point2.y - (camera.focusView.getHeight() / 2), 0, 0);
                                camera.focusView.setVisibility(View.VISIBLE);
                                camera.focusView.setLayoutParams(params);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure the failed icon is shown, and the same hide task removes
                            // it one second later.
                            camera.focusView.setImageResource(R.drawable.focus_failed);
                            handler.postDelayed(task, 1000L);
                        }

                        // Set for every down while a camera is open, even when focusing failed.
                        camera.motionDetected = true;
                        camera.lastMotionTime = new Date().getTime();
                    }
                }
                return false;
            }
            default: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    camera.touchHeld = true;
                    view.setPressed(true);
                    // Marks the view pressed for its look, then hands it to the activity's
                    // zoom_x_touchedView.
                    camera.zoom_x_touchedView(view);
                } else if (action == MotionEvent.ACTION_UP) {
                    camera.touchHeld = false;
                    // Release waits 100 ms before the delayed action runs. touchHeld is cleared
                    // at once.
                    new Handler().postDelayed(new DelayedAction(this, 3, view), 100L);
                }
                // Returns true for every action; a view that declines the down event would get no
                // later events of that gesture.
                return true;
            }
        }
    }
}
