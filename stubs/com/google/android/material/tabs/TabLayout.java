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
    private int tabGravity;

    /** Stand-in for TabLayout.OnTabSelectedListener. */
    public interface OnTabSelectedListener {
        void onTabSelected(TabEntry tab);

        void onTabUnselected(TabEntry tab);

        void onTabReselected(TabEntry tab);
    }

    public TabLayout(Context context) {
        this(context, null);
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
        if (tab.getCustomView() != null) {
            addView(tab.getCustomView(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tab.getCustomView().setOnClickListener(v -> tab.select());
        }
        if (selected == null) {
            selectTab(tab);
        }
    }

    public TabEntry getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TabEntry getSelectedTab() {
        return selected;
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
    }

    /** Selects tab, telling the listeners; selecting the selected tab only reports a reselect. */
    public void selectTab(TabEntry tab) {
        TabEntry previous = selected;
        ArrayList<OnTabSelectedListener> targets = new ArrayList<>(selectedListeners);
        if (previous == tab) {
            for (OnTabSelectedListener l : targets) {
                l.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (TabEntry t : tabs) {
            if (t.getCustomView() != null) {
                t.getCustomView().setSelected(t == tab);
            }
        }
        if (previous != null) {
            for (OnTabSelectedListener l : targets) {
                l.onTabUnselected(previous);
            }
        }
        for (OnTabSelectedListener l : targets) {
            l.onTabSelected(tab);
        }
    }
}
