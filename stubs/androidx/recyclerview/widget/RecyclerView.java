package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Stand-in for AndroidX's RecyclerView: a scrolling list of rows whose views the f0_2 adapter
 * creates (e) and binds (d); row views are reused with their holder kept in the view tag.
 */
public class RecyclerView extends ListView {
    private f0_2 adapter;

    /** Presents the f0_2 to the ListView. */
    final BaseAdapter items = new BaseAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.a();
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
            d1_2 holder = convertView == null ? adapter.e(RecyclerView.this) : (d1_2) convertView.getTag();
            holder.itemView.setTag(holder);
            adapter.d(holder, position);
            return holder.itemView;
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setAdapter(items);
    }

    public void setAdapter(f0_2 newAdapter) {
        adapter = newAdapter;
        adapter.recyclerView = this;
        items.notifyDataSetChanged();
    }

    /** Rows are always one per line here, so the manager changes nothing. */
    public void setLayoutManager(LinearLayoutManager manager) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }
}
