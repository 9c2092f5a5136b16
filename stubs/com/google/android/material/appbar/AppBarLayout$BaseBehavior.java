package com.google.android.material.appbar;

import app.appbar.behavior.DragBehavior;

/**
 * Stand-in for Material's AppBarLayout.BaseBehavior, as a top-level class under its binary name: the app bar's
 * drag-and-offset behavior.
 */
public class AppBarLayout$BaseBehavior extends DragBehavior {
}
