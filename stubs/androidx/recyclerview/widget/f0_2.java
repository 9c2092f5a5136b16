package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX's RecyclerView.Adapter: a() item count, e() create holder, d() bind,
 * c() notifyDataSetChanged.
 */
public abstract class f0_2 {
    RecyclerView recyclerView;

    public abstract int a();

    public abstract d1_2 e(RecyclerView parent);

    public abstract void d(d1_2 holder, int position);

    /** Rebinds every item of the RecyclerView showing this adapter. */
    public void c() {
        if (recyclerView != null) {
            recyclerView.items.notifyDataSetChanged();
        }
    }
}
