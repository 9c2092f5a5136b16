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
public class FragmentManager {
    public static final int DESTROYED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    /** Null until attached. */
    public FragmentHostCallback mHost;
    public boolean mDestroyed;
    public boolean mExecutingActions;
    public boolean mHavePendingDeferredStart;
    public ArrayList mTmpRecords;
    public ArrayList mTmpIsPop;
    public final FragmentStore mFragmentStore = new FragmentStore();
    final ArrayList<Fragment> added = new ArrayList<>();
    int state = DESTROYED;

    /** Stand-in for FragmentStore: the active fragments. */
    public static class FragmentStore {
        public final HashMap<String, Fragment> mActive = new HashMap<>();
    }

    /** Attaches the manager to its host. */
    public void attach(FragmentHostCallback host) {
        mHost = host;
        mDestroyed = false;
        state = CREATED;
    }

    /** Moves to a lifecycle state; on reaching RESUMED the added fragments with a view resume. */
    public void moveToState(int newState) {
        // Only onResume reaches fragments; AndroidX also calls onStart, onPause, onStop and
        // onDestroy.
        boolean resume = newState == RESUMED && state != RESUMED;
        state = newState;
        mDestroyed = newState == DESTROYED;
        if (resume) {
            for (Fragment f : new ArrayList<>(added)) {
                if (f.mView != null) {
                    f.onResume();
                }
            }
        }
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : mFragmentStore.mActive.values()) {
            if (f != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    public void ensureExecReady(boolean allowStateLoss) {
        if (mExecutingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (mTmpRecords == null) {
            mTmpRecords = new ArrayList();
            mTmpIsPop = new ArrayList();
        }
    }

    /** Runs every op of every record. */
    public void executeOps(ArrayList records, ArrayList isPop) {
        for (Object record : records) {
            for (FragmentTransaction.Op op : ((BackStackRecord) record).mOps) {
                Fragment f = op.mFragment;
                // Every command other than 6 runs as an add or attach, unlike AndroidX, which also
                // removes, hides and shows fragments.
                if (op.mCmd == 6) {
                    added.remove(f);
                    if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                    }
                    f.mView = null;
                } else {
                    f.mFragmentManager = this;
                    // Keyed by tag, so two fragments with the same tag replace each other;
                    // AndroidX keys each fragment by its own unique id.
                    mFragmentStore.mActive.put(f.tag, f);
                    if (!added.contains(f)) {
                        added.add(f);
                    }
                    if (!f.created) {
                        f.created = true;
                        f.onCreate(null);
                    }
                    if (f.mView == null) {
                        Activity activity = mHost.activity;
                        ViewGroup container = (ViewGroup) activity.findViewById(f.containerId);
                        View view = f.onCreateView(LayoutInflater.from(activity), container);
                        f.mView = view;
                        if (view != null && container != null) {
                            container.addView(view);
                        }
                        if (state == RESUMED) {
                            f.onResume();
                        }
                    }
                }
            }
        }
    }

    public void cleanupExec() {
        mExecutingActions = false;
        mTmpIsPop.clear();
        mTmpRecords.clear();
    }

    /** Nothing to update here. */
    public void updateOnBackPressedCallbackEnabled() {
    }

    /** Nothing is deferred here. */
    public void startPendingDeferredFragments() {
    }
}
