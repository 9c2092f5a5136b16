/*
 * Supplies a fixed number of fragment pages to a pager. The adds, reuses and removals from
 * instantiateItem and destroyItem are gathered into one pending BackStackRecord, which
 * finishUpdate runs and then clears. Fragments are tagged with the container id and position, so a
 * page the FragmentManager already holds is reused rather than rebuilt. Position 0 builds a
 * MediaBrowserFragment and position 1 a MediaGridFragment, each set up through static fields.
 * setPrimaryItem keeps the menu and the user-visible hint on the current page.
 */
package app.creation.gallery;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.media.MediaBrowserFragment;
import app.media.MediaGridFragment;

import pager.PageAdapter;

import java.util.Collections;

public final class TabPagerAdapter extends PageAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Maps position to fragment for the pages now instantiated; destroyItem removes entries.
     */
    public final SparseArray fragments;
    public final int count;

    public String mediaType;
    /**
     * mediaType, statusType and subtitle must be set before pages 0 and 1 are created, and
     * statusType must be non-null.
     */
    public String statusType;
    public String subtitle;

    /**
     * Set while finishUpdate runs the transaction, so a nested call skips running it.
     */
    public boolean isExecuting;

    public BackStackRecord currentTransaction;
    public Fragment currentPrimary;

    public TabPagerAdapter(FragmentManager fm, int count) {
        this.currentTransaction = null;
        this.currentPrimary = null;
        this.fragmentManager = fm;
        this.fragments = new SparseArray();
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override public final Object instantiateItem(final ViewGroup container, final int position) {

        // The pending transaction is created on demand and shared by every instantiate and destroy
        // call until finishUpdate.
        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }

        final long itemId = (long) position;

        // Example: container id 42 and position 1 give the tag android:switcher:42:1, the same tag
        // that doAddOp attaches below.
        Fragment f = this.fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);

        if (f != null) {

            BackStackRecord transaction = this.currentTransaction;
            transaction.addOp(new FragmentTransaction.Op(7, f));

        } else {

            switch (position) {

                case 0:

                    // For Status_Type, the page fixes the media type: Images on page 0, Videos on
                    // page 1. The values go into static fields, so they apply to every fragment of
                    // that class. mediaType becomes the fragment's category and statusType its
                    // mediaType.
                    if (this.statusType.equals("Status_Type")) {
                        this.mediaType = "Images";
                    }

                    f = new MediaBrowserFragment();

                    MediaBrowserFragment.category = this.mediaType;
                    MediaBrowserFragment.mediaType = this.statusType;
                    MediaBrowserFragment.folderPath = this.subtitle;

                    break;

                case 1:

                    if (this.statusType.equals("Status_Type")) {
                        this.mediaType = "Videos";
                    }

                    f = new MediaGridFragment();

                    MediaGridFragment.category = this.mediaType;
                    MediaGridFragment.mediaType = this.statusType;
                    MediaGridFragment.folderPath = this.subtitle;

                    break;

                default:
                    f = null;
            }

            this.currentTransaction.doAddOp(container.getId(), f, "android:switcher:" + container.getId() + ":" + itemId, 1);
        }

        // A page that is not the primary starts with its menu hidden and its user-visible hint
        // off; setPrimaryItem turns both on for the current page.
        if (f != this.currentPrimary) {

            if (f.mMenuVisible) {
                f.mMenuVisible = false;
            }

            f.setUserVisibleHint(false);
        }

        this.fragments.put(position, f);

        return f;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object _obj) {

        this.fragments.remove(position);

        final Fragment f = (Fragment) _obj;

        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }

        final BackStackRecord transaction = this.currentTransaction;

        FragmentManager owner = f.mFragmentManager;

        // A fragment owned by another FragmentManager cannot be removed through this transaction.
        if (owner != null && owner != transaction.mManager) {
            StringBuilder builder0 = new StringBuilder();
            builder0.append("Cannot detach Fragment attached to a different FragmentManager. Fragment "); builder0.append(f.toString());
            builder0.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(builder0.toString());
        }

        transaction.addOp(new FragmentTransaction.Op(6, f));

        // Forgetting the primary keeps setPrimaryItem from later touching a removed fragment.
        if (f.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return (((Fragment) obj).mView == view);
    }

    @Override
    public final void setPrimaryItem(Object obj) {
        final Fragment f = (Fragment) obj;
        final Fragment primary = this.currentPrimary;

        // Nothing changes when the same fragment is primary again. Otherwise the old primary loses
        // its menu and hint before the new one gains both.
        if (f != primary) {

            if (primary != null) {
                if (primary.mMenuVisible) {
                    primary.mMenuVisible = false;
                }

                primary.setUserVisibleHint(false);
            }

            if (!f.mMenuVisible) {
                f.mMenuVisible = true;
            }

            f.setUserVisibleHint(true);

            this.currentPrimary = f;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // The fragment tags embed the container id, so without one they could not be built; the
        // pager fails here before any page is made.
        if (container.getId() == View.NO_ID) {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final void restoreState() {
    }

    @Override
    public final void saveState() {
    }

    @Override
    public final void finishUpdate() {

        final BackStackRecord transaction = this.currentTransaction;

        if (transaction != null) {

            if (!this.isExecuting) {

                try {

                    this.isExecuting = true;

                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }

                    // Executes the pending transaction right away
                    final FragmentManager manager = transaction.mManager;

                    // Runs the queued operations at once: prepare the manager, generate the ops
                    // into its temporary record lists, and execute them. Cleanup sits in a
                    // finally, so the temporary lists are reset even when execution throws.
                    // Nothing runs when the manager has no host or is destroyed.
                    if (manager.mHost != null && !manager.mDestroyed) {
                        manager.ensureExecReady(true);
                        transaction.generateOps(manager.mTmpRecords, manager.mTmpIsPop);
                        manager.mExecutingActions = true;

                        try {
                            manager.executeOps(manager.mTmpRecords, manager.mTmpIsPop);
                        } finally {
                            manager.cleanupExec();
                        }

                        manager.updateOnBackPressedCallbackEnabled();

                        if (manager.mHavePendingDeferredStart) {
                            manager.mHavePendingDeferredStart = false;
                            manager.startPendingDeferredFragments();
                        }

                        // Null entries left in the active fragment map are removed afterwards.
                        manager.mFragmentStore.mActive.values().removeAll(Collections.singleton(null));
                    }

                } finally {
                    this.isExecuting = false;
                }
            }

            // The transaction is dropped whether or not it ran, so the next instantiate or destroy
            // call starts a new one.
            this.currentTransaction = null;
        }
    }
}
