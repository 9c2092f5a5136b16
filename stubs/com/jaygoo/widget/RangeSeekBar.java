package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for jaygoo's RangeSeekBar in single mode over 0..100, upright (only the vertical bar is
 * used): a track with one thumb that follows the touch and reports start, change and stop to its
 * listener (setValue reports nothing).
 */
public class RangeSeekBar extends View {
    protected float value;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The value at the touch, up the height. */
    private float valueAt(MotionEvent event) {
        float fraction = 1f - event.getY() / Math.max(1, getHeight());
        return Math.max(0f, Math.min(100f, fraction * 100f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event));
                if (listener != null) {
                    listener.onRangeChanged(this, value, value, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only a white line and circle, without the library's configurable track, progress
        // colour and thumb drawables.
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 4f;
        float y = h - value / 100f * h;
        canvas.drawLine(w / 2, 0, w / 2, h, paint);
        canvas.drawCircle(w / 2, Math.max(radius, Math.min(h - radius, y)), radius, paint);
    }
}
