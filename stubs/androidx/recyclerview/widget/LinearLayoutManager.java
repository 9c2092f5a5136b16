package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's LinearLayoutManager: items one per row.
 */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
