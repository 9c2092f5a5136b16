package androidx.fragment.app;

/**
 * Stand-in for AndroidX's FragmentTransaction.Op: a command (1 add, 6 detach, 7 attach) on a
 * fragment.
 */
public class s0_2 {
    final int cmd;
    final r_2 fragment;

    public s0_2(int cmd, r_2 fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
