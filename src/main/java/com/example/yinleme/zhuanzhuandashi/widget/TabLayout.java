/*
 * Builds a sideways-scrolling strip of TextView tabs, tracks one selected Tab and draws an
 * indicator under it. addTab creates each tab's view and selects the first tab added. selectTab is
 * the one path for every change, whether it comes from a click, Tab.select, the pager or setup; it
 * recolours the views, notifies listeners, moves the pager and scrolls the tab into view. When a
 * ViewPager is linked, each side calls the other only when their positions differ, which keeps
 * them from calling each other in a loop.
 */
package com.example.yinleme.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with a line under the selected one, scrolling sideways when the tabs do not
 * fit. Tabs are added with newTab()/addTab(), or taken from a ViewPager's page titles with
 * setupWithViewPager, which then keeps tab and page in step both ways.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Holds the tab's text, its index in the layout (-1 until added and again after removeAllTabs)
     * and its view; setText returns the tab for chaining and updates the view once one exists.
     */
    public static class Tab {
        private CharSequence text;
        private int position = -1;
        private TabLayout parent;
        private TextView view;

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }
    }

    private static final int SELECTED_COLOR = Color.parseColor("#2552EA");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    /**
     * Tabs in position order; each tab's position equals its index here.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private Tab selectedTab;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to the full width when the tabs fit, so the weights set
        // in addTab can share out the spare room.
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(2);
        indicatorPaint.setColor(SELECTED_COLOR);
        setWillNotDraw(false);
    }

    private int dp(float value) {
        // The int cast truncates, so fractional pixel sizes round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        return tab;
    }

    /** Adds a tab at the end; the first tab added is selected. */
    public void addTab(Tab tab) {
        tab.parent = this;
        // Position is taken before the add, so it equals the tab's index in the list.
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setText(tab.text);
        view.setTextColor(NORMAL_COLOR);
        final Tab clicked = tab;
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(clicked);
            }
        });
        tab.view = view;
        // WRAP_CONTENT with weight 1 sizes each tab to its text, then splits any room left over
        // evenly.
        strip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        // The first tab added is selected and listeners are told at once, so a listener registered
        // later does not see that first selection.
        if (selectedTab == null) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = -1;
            tab.view = null;
        }
        tabs.clear();
        strip.removeAllViews();
        // Listeners are not told that the selection was cleared.
        selectedTab = null;
        invalidate();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    void selectTab(Tab tab) {
        // A tab from newTab that was never added, or one dropped by removeAllTabs, is ignored.
        if (tab == null || !tabs.contains(tab)) {
            return;
        }
        if (tab == selectedTab) {
            // Listeners are called on a copy of the list, so a callback may add or remove
            // listeners.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        // Text colours change before any listener runs, so listeners see the new selection drawn.
        for (Tab t : tabs) {
            if (t.view != null) {
                t.view.setTextColor(t == tab ? SELECTED_COLOR : NORMAL_COLOR);
            }
        }
        if (old != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
        // setCurrentItem fires onPageSelected, which finds this tab already selected and stops, so
        // the two do not call each other in a loop.
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
        if (tab.view != null) {
            final View view = tab.view;
            // Posting lets the scroll run after pending layout, when the tab's left edge and width
            // are known; it centres the tab, so a 1000 px wide layout and a 200 px tab at x 1200
            // scroll to 800.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0);
                }
            });
        }
        invalidate();
    }

    /**
     * Replaces the tabs with one per page of the pager's adapter (its page titles) and keeps the
     * selected tab and the current page together.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Clearing the pager first means addTab's automatic selection of the first tab does not
        // change the pager's page; a null pager just detaches and keeps the current tabs.
        viewPager = null;
        if (pager == null) {
            return;
        }
        removeAllTabs();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
            // The pager's current page then picks the selected tab, so setup keeps the page that
            // was showing.
            Tab current = getTabAt(pager.getCurrentItem());
            if (current != null && current != selectedTab) {
                selectTab(current);
            }
        }
        viewPager = pager;
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selectedTab) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After removeAllTabs there is no selected tab, so no line is drawn.
        if (selectedTab != null && selectedTab.view != null) {
            View view = selectedTab.view;
            // The indicator covers the middle half of the selected tab, 2 dp tall along the bottom
            // edge; a 200 px tab gets a line from 50 to 150 px into it.
            int inset = view.getWidth() / 4;
            canvas.drawRect(view.getLeft() + inset, getHeight() - indicatorHeight,
                    view.getRight() - inset, getHeight(), indicatorPaint);
        }
    }
}
