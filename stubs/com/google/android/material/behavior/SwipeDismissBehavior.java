package com.google.android.material.behavior;

import android.view.View;

import app.drag.DragHelper;

import coordinator.ChildBehavior;

/** Stand-in for Material's SwipeDismissBehavior: the drag helper and swipe settings its drag callback reads. */
public class SwipeDismissBehavior extends ChildBehavior {

    /** Drag helper, set by whoever attaches the behavior. */
    public DragHelper a;
    /** True while the behavior asks its parent not to intercept touches. */
    public boolean c;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int d = 2;
    /** Part of the width a released view must have moved to be dismissed. */
    public float e = 0.5f;
    /** Parts of the width where fading starts and where the view is fully faded. */
    public float f = 0f;
    public float g = 0.5f;

    /** Whether the view may be swiped away: any view may. */
    public boolean r(View view) {
        return true;
    }
}
