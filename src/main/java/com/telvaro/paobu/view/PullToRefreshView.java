package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 包住一个可滚动内容（列表或 ScrollView）的下拉刷新/上拉加载容器：内容在顶部时往下拉、在底部时往上拉，
 * 拉过 TRIGGER_DP 松手即回调 onHeaderRefresh / onFooterRefresh；刷新中不再触发，直到
 * onHeaderRefreshComplete / onFooterRefreshComplete。
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    public static final int TRIGGER_DP = 60;

    private final TextView header;
    private final TextView footer;
    private final int trigger;
    private final int touchSlop;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;
    private float lastY;
    private int pull;
    private boolean headerBusy;
    private boolean footerBusy;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        trigger = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        this.headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        this.footerListener = listener;
    }

    public void onHeaderRefreshComplete() {
        headerBusy = false;
        setSize(header, 0, null);
    }

    public void onFooterRefreshComplete() {
        footerBusy = false;
        setSize(footer, 0, null);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private static void setSize(TextView view, int height, String text) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        if (lp != null) {
            lp.height = Math.max(0, height);
            view.setLayoutParams(lp);
        }
        if (text != null) {
            view.setText(text);
        }
        view.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                if (content == null || Math.abs(dy) < touchSlop || headerBusy || footerBusy) {
                    return false;
                }
                if (dy > 0 && headerListener != null && !content.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < 0 && footerListener != null && !content.canScrollVertically(1)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                pull = (int) ((ev.getRawY() - lastY) / 2);
                if (pull > 0) {
                    setSize(header, pull, pull >= trigger ? "松开刷新" : "下拉刷新");
                } else {
                    setSize(footer, -pull, -pull >= trigger ? "松开加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull >= trigger && headerListener != null) {
                    headerBusy = true;
                    setSize(header, trigger, "正在刷新...");
                    headerListener.onHeaderRefresh(this);
                } else if (-pull >= trigger && footerListener != null) {
                    footerBusy = true;
                    setSize(footer, trigger, "正在加载...");
                    footerListener.onFooterRefresh(this);
                } else {
                    setSize(header, 0, null);
                    setSize(footer, 0, null);
                }
                pull = 0;
                return true;
        }
        return true;
    }
}
