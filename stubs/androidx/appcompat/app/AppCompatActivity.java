package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import app.camera.events.BackPressCallback;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.u_2;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's AppCompatActivity/FragmentActivity/ComponentActivity (merged): a plain
 * Activity with a fragment controller (A), a back-press dispatcher (getOnBackPressedDispatcher())
 * and the lifecycle calls that drive the fragment manager.
 */
public class AppCompatActivity extends Activity {
    /** FragmentController role: A.m is the host, whose A is this activity's fragment manager. */
    public final FragmentController A = new FragmentController(new u_2(this));
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    /** Stand-in for FragmentController: holds the host. */
    public static class FragmentController {
        public final u_2 m;

        public FragmentController(u_2 host) {
            this.m = host;
        }
    }

    /** Stand-in for OnBackPressedDispatcher: keeps the registered callbacks in order. */
    public static class OnBackPressedDispatcher {
        final ArrayList<BackPressCallback> callbacks = new ArrayList<>();

        public void addCallback(Object owner, BackPressCallback callback) {
            callbacks.add(callback);
        }
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    private l0_2 manager() {
        return A.m.A;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager().attach(A.m);
    }

    @Override
    public void onStart() {
        super.onStart();
        manager().moveToState(l0_2.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        manager().moveToState(l0_2.RESUMED);
    }

    @Override
    public void onPause() {
        manager().moveToState(l0_2.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        manager().moveToState(l0_2.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        manager().moveToState(l0_2.DESTROYED);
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
