package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import tabs.TabEntry;

import java.util.ArrayList;

/**
 * Stand-in for Material's TabLayout: a horizontal row of tab custom views (weight 1 each); a tap
 * selects a tab and the selected-listeners hear of it.
 */
public class TabLayout extends LinearLayout {
    /** Elements are OnTabSelectedListener. */
    public final ArrayList selectedListeners = new ArrayList();
    private final ArrayList<TabEntry> tabs = new ArrayList<>();
    private TabEntry selected;

    /** Stand-in for TabLayout.OnTabSelectedListener (the only callback the app's listener uses). */
    public interface OnTabSelectedListener {
        void onTabSelected(TabEntry tab);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabEntry newTab() {
        return new TabEntry(this);
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(TabEntry tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.getCustomView(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.getCustomView().setOnClickListener(v -> tab.select());
        if (selected == null) {
            selectTab(tab);
        }
    }

    public TabEntry getTabAt(int index) {
        return tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** GRAVITY_FILL (0, the only value used) is what the weights already do. */
    public void setTabGravity(int gravity) {
    }

    /** Selects tab and tells the listeners; the selected tab again does nothing. */
    public void selectTab(TabEntry tab) {
        if (selected == tab) {
            return;
        }
        // Material's TabLayout also tells listeners of the tab left through onTabUnselected and of
        // a tap on the selected tab through onTabReselected; this stub sends neither, and marks no
        // tab view as selected.
        selected = tab;
        for (Object l : new ArrayList<>(selectedListeners)) {
            ((OnTabSelectedListener) l).onTabSelected(tab);
        }
    }
}
