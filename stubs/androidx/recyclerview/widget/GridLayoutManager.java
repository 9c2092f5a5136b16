package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's GridLayoutManager with one span: full-width rows, top to bottom.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        super(1);
    }
}
