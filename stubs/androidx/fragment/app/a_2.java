package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's BackStackRecord: a transaction of ops that its manager (p) executes.
 */
public class a_2 {
    public final l0_2 p;
    /** addToBackStack; never set here. */
    public boolean g;
    final ArrayList<s0_2> ops = new ArrayList<>();

    public a_2(l0_2 manager) {
        this.p = manager;
    }

    /** addOp. */
    public void b(s0_2 op) {
        ops.add(op);
    }

    /** doAddOp: remembers the container and tag on the fragment, then queues the op. */
    public void e(int containerViewId, r_2 fragment, String tag, int opcmd) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        b(new s0_2(opcmd, fragment));
    }

    /** generateOps: adds this record, not popped. */
    public boolean a(ArrayList records, ArrayList isPop) {
        records.add(this);
        isPop.add(Boolean.FALSE);
        return true;
    }
}
