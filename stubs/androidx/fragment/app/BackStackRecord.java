package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for AndroidX's BackStackRecord: a transaction that its manager executes. */
public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager mManager;
    /** Never set here. */
    public boolean mAddToBackStack;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    public void addOp(Op op) {
        mOps.add(op);
    }

    /** Remembers the container and tag on the fragment, then queues the op. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        addOp(new Op(opcmd, fragment));
    }

    /** Adds this record, not popped. */
    public boolean generateOps(ArrayList records, ArrayList isPop) {
        // Never put on a back stack, unlike AndroidX when mAddToBackStack is set.
        records.add(this);
        isPop.add(Boolean.FALSE);
        return true;
    }
}
