/*
 * Custom view drawing a circular attitude indicator. setAttitude stores pitch and roll and
 * requests a redraw. onDraw clips to a circle, rotates by roll, splits sky and ground at a height
 * set by the clamped pitch, and then draws the fixed outline and level marks unrotated.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water level over the preview: a round instrument whose horizon line turns with the roll and
 * moves with the pitch (both in degrees), against a fixed level mark.
 */
public class Zoom100AttitudeIndicator extends View {
    public float pitch;
    public float roll;
    private final Paint sky = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public Zoom100AttitudeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        sky.setColor(Color.argb(80, 30, 144, 255));
        ground.setColor(Color.argb(80, 139, 90, 43));
        line.setColor(Color.WHITE);
        line.setStrokeWidth(3f);
        line.setStyle(Paint.Style.STROKE);
    }

    public void setAttitude(float pitch, float roll) {
        this.pitch = pitch;
        this.roll = roll;
        // invalidate must be called on the UI thread, so setAttitude belongs there too.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the stroke width so the outline is not cut off at the view edge.
        // Before layout the size is 0, r is not positive, and nothing is drawn.
        float r = Math.min(cx, cy) - line.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        // save and restore confine the clip and rotation to the horizon, so the outline and level
        // mark below stay fixed.
        canvas.save();
        canvas.clipPath(clip);
        canvas.rotate(roll, cx, cy);
        // 90 degrees of pitch moves the horizon by one radius.
        float horizon = cy + Math.max(-90f, Math.min(90f, pitch)) / 90f * r;
        // The rectangles reach 2r beyond the centre, so after any rotation they still cover the
        // whole clipped circle.
        canvas.drawRect(cx - 2 * r, cy - 2 * r, cx + 2 * r, horizon, sky);
        canvas.drawRect(cx - 2 * r, horizon, cx + 2 * r, cy + 2 * r, ground);
        canvas.drawLine(cx - 2 * r, horizon, cx + 2 * r, horizon, line);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, line);
        // The level mark has a gap of r/3 around the centre, from r/6 on each side out to r/2.
        canvas.drawLine(cx - r / 2, cy, cx - r / 6, cy, line);
        canvas.drawLine(cx + r / 6, cy, cx + r / 2, cy, line);
    }
}
