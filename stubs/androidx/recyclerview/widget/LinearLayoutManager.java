package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's LinearLayoutManager: items one per row.
 */
public class LinearLayoutManager {
    /** Only vertical (1) is used. */
    public LinearLayoutManager(int orientation) {
    }
}
