/*
 * Handles a string map in one of two ways, chosen by the mode fixed at construction. Mode 0 saves
 * a non-empty "persistentData" value into the shared be0 and the runtime settings. Any other mode
 * saves "extras" together with an expiry time. Each write happens while holding the be0's monitor,
 * so the paired fields change together.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.Map;

import runtime.AdsRuntime;

public final class ll implements kl {
    public final int l;
    public final be0 m;

    /**
     * Both branches do the same null check and assignment, so a null manager fails with
     * NullPointerException in every mode.
     */
    public ll(be0 inspectorManager, int mode) {
        this.l = mode;
        if (mode != 1) {
            if (inspectorManager == null) {
                throw new NullPointerException("The Inspector Manager must not be null");
            }
            this.m = inspectorManager;
            return;
        }
        if (inspectorManager == null) {
            throw new NullPointerException("The Inspector Manager must not be null");
        }
        this.m = inspectorManager;
    }

    private final void a(Map map) {
        if (map != null && map.containsKey("extras")) {
            long j;
            // A missing or unparsable "expires" becomes Long.MAX_VALUE: "1500" gives 1500, while
            // "abc" gives Long.MAX_VALUE.
            if (map.containsKey("expires")) {
                try {
                    j = Long.parseLong((String) map.get("expires"));
                } catch (NumberFormatException e) {
                    j = Long.MAX_VALUE;
                }
            } else {
                j = Long.MAX_VALUE;
            }
            be0 be0 = this.m;
            String str = (String) map.get("extras");
            synchronized (be0) {
                be0.o = str;
                be0.q = j;
                be0.j();
            }
        }
    }

    @Override
    public final void d(Object obj, Map map) {
        switch (this.l) {
            case 0:
                if (map != null && map.containsKey("persistentData")
                        && !TextUtils.isEmpty((CharSequence) map.get("persistentData"))) {
                    be0 inspectorManager = this.m;
                    String persistentData = (String) map.get("persistentData");
                    synchronized (inspectorManager) {
                        inspectorManager.x = persistentData;
                        AdsRuntime.instance.state.getSettings().setPersistentData(inspectorManager.x);
                    }
                }
                return;
            default:
                a(map);
                return;
        }
    }
}
