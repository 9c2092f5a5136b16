package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import app.camera.events.BackPressCallback;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's AppCompatActivity/FragmentActivity/ComponentActivity (merged): a plain
 * Activity with a fragment controller (mFragments), a back-press dispatcher
 * (getOnBackPressedDispatcher()) and the lifecycle calls that drive the fragment manager.
 */
public class AppCompatActivity extends Activity {
    /** mFragments.mHost holds this activity's fragment manager. */
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    /** Stand-in for FragmentController: holds the host. */
    public static class FragmentController {
        public final FragmentHostCallback mHost;

        public FragmentController(FragmentHostCallback host) {
            this.mHost = host;
        }
    }

    /** Stand-in for OnBackPressedDispatcher: keeps the registered callbacks in order. */
    public static class OnBackPressedDispatcher {
        final ArrayList<BackPressCallback> callbacks = new ArrayList<>();

        /**
         * The owner is ignored, so a callback stays registered for good; AndroidX ties it to the
         * owner's lifecycle and drops it when that owner stops or is destroyed.
         */
        public void addCallback(Object owner, BackPressCallback callback) {
            callbacks.add(callback);
        }
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    private FragmentManager manager() {
        return mFragments.mHost.mFragmentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager().attach(mFragments.mHost);
    }

    @Override
    public void onStart() {
        super.onStart();
        manager().moveToState(FragmentManager.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        manager().moveToState(FragmentManager.RESUMED);
    }

    @Override
    public void onPause() {
        manager().moveToState(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        manager().moveToState(FragmentManager.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        manager().moveToState(FragmentManager.DESTROYED);
        super.onDestroy();
    }

    /** The newest enabled callback handles back; without one the activity finishes. */
    @Override
    public void onBackPressed() {
        ArrayList<BackPressCallback> callbacks = backDispatcher.callbacks;
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }
}
