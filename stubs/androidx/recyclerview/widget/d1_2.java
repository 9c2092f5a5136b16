package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for AndroidX's RecyclerView.ViewHolder: holds an item view.
 */
public abstract class d1_2 {
    public final View itemView;

    public d1_2(View itemView) {
        this.itemView = itemView;
    }
}
