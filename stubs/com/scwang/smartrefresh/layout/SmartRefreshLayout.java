// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is
// not served here (the served 2.x extends the old support library's NestedScrollingParent, which an
// AndroidX build lacks). A plain ViewGroup that hosts its content (its first child): pulled down while
// the content is at its top it shows the header and, let go past the header's height, calls the
// refresh listener; pulled up at the content's end it does the same with the footer and the
// load-more listener; finishRefresh()/finishLoadMore() put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULL_UP = 3;
    private static final int LOADING = 4;
    // pulling, far enough to let go, working
    private static final String[] HEADER_TEXT = {"下拉刷新", "释放刷新", "正在刷新"};
    private static final String[] FOOTER_TEXT = {"上拉加载", "释放加载", "正在加载"};

    private static DefaultRefreshInitializer sRefreshInitializer;

    private TextView header;
    private TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float dragRate = 0.5f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private int state = IDLE;
    private float offset;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    /** Runs on every SmartRefreshLayout made from now on, as it is built. */
    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** How far the content follows the finger (0.5: half the way). */
    public void setDragRate(float rate) {
        dragRate = rate;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Nothing to set: this stand-in loads more only when pulled up, never by itself at the list's end. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /** While refreshing, the content gets no touches. */
    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    /** While loading more, the content gets no touches. */
    public void setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
    }

    public void setRefreshHeader(ClassicsHeader view) {
        header = replace(header, view);
        header.setText(HEADER_TEXT[0]);
    }

    public void setRefreshFooter(ClassicsFooter view) {
        footer = replace(footer, view);
        footer.setText(FOOTER_TEXT[0]);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * The content goes back at once, in one step. The library instead shows a finished state and
     * animates the content back after a short delay. In this stub a call while not refreshing does
     * nothing.
     */
    public void finishRefresh() {
        if (state == REFRESHING) {
            reset();
        }
    }

    /**
     * As with finishRefresh, the content comes back in one step, with none of the library's finish
     * text or rebound animation.
     */
    public void finishLoadMore() {
        if (state == LOADING) {
            reset();
        }
    }

    private TextView replace(TextView old, TextView view) {
        if (old != null) {
            removeView(old);
        }
        addView(view);
        view.setTranslationY(offset);
        return view;
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        int barWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int barHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.measure(barWidth, barHeight);
        }
        if (footer != null) {
            footer.measure(barWidth, barHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        }
        // header just above the top, footer just below the bottom: offset brings them in
        if (header != null) {
            header.layout(0, -header.getMeasuredHeight(), width, 0);
        }
        if (footer != null) {
            footer.layout(0, height, width, height + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if ((state == REFRESHING && disableContentWhenRefresh) || (state == LOADING && disableContentWhenLoading)) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == IDLE) {
                    startPull(dy);
                }
                if (state == PULL_DOWN) {
                    setOffset(Math.max(0, dy * dragRate));
                    header.setText(HEADER_TEXT[offset >= header.getHeight() ? 1 : 0]);
                } else if (state == PULL_UP) {
                    setOffset(Math.min(0, dy * dragRate));
                    footer.setText(FOOTER_TEXT[-offset >= footer.getHeight() ? 1 : 0]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN) {
                    if (offset >= header.getHeight()) {
                        state = REFRESHING;
                        // The content jumps straight to the header's height, where the library
                        // animates it there.
                        setOffset(header.getHeight());
                        header.setText(HEADER_TEXT[2]);
                        if (refreshListener != null) {
                            refreshListener.onRefresh(this);
                        }
                    } else {
                        reset();
                    }
                } else if (state == PULL_UP) {
                    if (-offset >= footer.getHeight()) {
                        state = LOADING;
                        // The content jumps straight to minus the footer's height, where the
                        // library animates it there.
                        setOffset(-footer.getHeight());
                        footer.setText(FOOTER_TEXT[2]);
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore(this);
                        }
                    } else {
                        reset();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger went far enough the way that is enabled and the content is at its end. */
    private boolean startPull(float dy) {
        View content = content();
        if (state != IDLE) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && header != null
                && (content == null || !content.canScrollVertically(-1))) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadMore && footer != null
                && (content == null || !content.canScrollVertically(1))) {
            state = PULL_UP;
        } else {
            return false;
        }
        downY += dy > 0 ? touchSlop : -touchSlop;
        return true;
    }

    private void reset() {
        state = IDLE;
        // The offset drops to zero at once, so every child snaps back. The library animates this
        // return.
        setOffset(0);
        if (header != null) {
            header.setText(HEADER_TEXT[0]);
        }
        if (footer != null) {
            footer.setText(FOOTER_TEXT[0]);
        }
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }
}
