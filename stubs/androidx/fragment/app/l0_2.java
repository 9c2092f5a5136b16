package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for AndroidX's FragmentManager: runs add (1), detach (6) and attach (7) ops
 * synchronously, creating each fragment's view and adding it to its container.
 */
public class l0_2 {
    public static final int DESTROYED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    /** The host; null until attached. */
    public u_2 p;
    /** Destroyed. */
    public boolean C;
    /** Executing transactions. */
    public boolean b;
    /** Deferred start pending. */
    public boolean D;
    public ArrayList E;
    public ArrayList F;
    /** FragmentStore role: b holds the active fragments. */
    public final Store c = new Store();
    final ArrayList<r_2> added = new ArrayList<>();
    int state = DESTROYED;

    /** Stand-in for FragmentStore. */
    public static class Store {
        public final HashMap<String, r_2> b = new HashMap<>();
    }

    /** Attaches the manager to its host. */
    public void attach(u_2 host) {
        p = host;
        C = false;
        state = CREATED;
    }

    /** Moves to a lifecycle state; on reaching RESUMED the added fragments with a view resume. */
    public void moveToState(int newState) {
        boolean resume = newState == RESUMED && state != RESUMED;
        state = newState;
        C = newState == DESTROYED;
        if (resume) {
            for (r_2 f : new ArrayList<>(added)) {
                if (f.Q != null) {
                    f.y();
                }
            }
        }
    }

    /** findFragmentByTag. */
    public r_2 B(String tag) {
        for (r_2 f : c.b.values()) {
            if (f != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    /** ensureExecReady. */
    public void v(boolean allowStateLoss) {
        if (b) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (E == null) {
            E = new ArrayList();
            F = new ArrayList();
        }
    }

    /** executeOps: runs every op of every record. */
    public void Q(ArrayList records, ArrayList isPop) {
        for (Object record : records) {
            for (s0_2 op : ((a_2) record).ops) {
                r_2 f = op.fragment;
                if (op.cmd == 6) {
                    added.remove(f);
                    if (f.Q != null && f.Q.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.Q.getParent()).removeView(f.Q);
                    }
                    f.Q = null;
                } else {
                    f.D = this;
                    c.b.put(f.tag, f);
                    if (!added.contains(f)) {
                        added.add(f);
                    }
                    if (!f.created) {
                        f.created = true;
                        f.s(null);
                    }
                    if (f.Q == null) {
                        Activity activity = p.activity;
                        ViewGroup container = (ViewGroup) activity.findViewById(f.containerId);
                        View view = f.t(LayoutInflater.from(activity), container);
                        f.Q = view;
                        if (view != null && container != null) {
                            container.addView(view);
                        }
                        if (state == RESUMED) {
                            f.y();
                        }
                    }
                }
            }
        }
    }

    /** cleanupExec. */
    public void d() {
        b = false;
        F.clear();
        E.clear();
    }

    /** updateOnBackPressedCallbackEnabled: nothing to update here. */
    public void b0() {
    }

    /** startPendingDeferredFragments: nothing is deferred here. */
    public void Z() {
    }
}
