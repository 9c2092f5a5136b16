package com.google.android.gms.internal.ads;

import component.ComponentState;

/** Stand-in for an ad-SDK internal: a component provider. Plain; nothing in the app runs it. */
public interface uf0 extends sh1 {
    ComponentState c();
}
