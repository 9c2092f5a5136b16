package com.google.android.material.appbar;

import app.appbar.behavior.DragBehavior;

/** Stand-in for Material's AppBarLayout: only its BaseBehavior. */
public class AppBarLayout {

    /** Stand-in for AppBarLayout.BaseBehavior: the app bar's drag-and-offset behavior. */
    public static class BaseBehavior extends DragBehavior {
    }
}
