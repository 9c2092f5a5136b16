package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Stand-in for AndroidX's RecyclerView: a scrolling list of rows whose views the adapter creates
 * and binds; row views are reused with their holder kept in the view tag.
 */
public class RecyclerView extends ListView {
    private Adapter adapter;

    /** Presents the adapter to the ListView. */
    final BaseAdapter items = new BaseAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only one view type; AndroidX passes a viewType and reuses holders only within their
            // type.
            ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(RecyclerView.this) : (ViewHolder) convertView.getTag();
            holder.itemView.setTag(holder);
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setAdapter(items);
    }

    public void setAdapter(Adapter newAdapter) {
        adapter = newAdapter;
        // An adapter remembers only the last RecyclerView it was set on; AndroidX notifies every
        // observer of the adapter.
        adapter.recyclerView = this;
        items.notifyDataSetChanged();
    }

    /** Rows are always one per line here, so the manager changes nothing. */
    public void setLayoutManager(LinearLayoutManager manager) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Stand-in for RecyclerView.ViewHolder: holds an item view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Stand-in for RecyclerView.Adapter. */
    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Rebinds every item of the RecyclerView showing this adapter. */
        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.items.notifyDataSetChanged();
            }
        }
    }
}
