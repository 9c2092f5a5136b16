package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for jaygoo's VerticalRangeSeekBar: the RangeSeekBar stand-in, maximum at the top. */
public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
