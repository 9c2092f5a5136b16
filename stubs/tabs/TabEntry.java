package tabs;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for Material's TabLayout.Tab: a position in its TabLayout and a custom view.
 */
public class TabEntry {
    public final TabLayout parent;
    public int position = -1;
    private View customView;

    public TabEntry(TabLayout parent) {
        this.parent = parent;
    }

    public TabEntry setCustomView(int layoutResId) {
        // Material inflates into the tab's TabView and updates it; here it only inflates.
        customView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return this;
    }

    public View getCustomView() {
        return customView;
    }

    public void select() {
        parent.selectTab(this);
    }
}
