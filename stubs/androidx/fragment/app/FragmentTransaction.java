package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for AndroidX's FragmentTransaction: its ops. */
public abstract class FragmentTransaction {
    final ArrayList<Op> mOps = new ArrayList<>();

    /** A command (1 add, 6 detach, 7 attach) on a fragment. */
    public static class Op {
        final int mCmd;
        final Fragment mFragment;

        public Op(int cmd, Fragment fragment) {
            this.mCmd = cmd;
            this.mFragment = fragment;
        }
    }
}
