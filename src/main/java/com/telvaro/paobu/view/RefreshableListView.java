package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、上拉加载的列表：在顶部往下拉过 REFRESH_DISTANCE_DP 松手即刷新（onRefreshing），滚到
 * 底部时自动加载下一页（onLoading）。刷新或加载期间不再触发，直到调用 onRefreshComplete。
 * setEnables 分别打开/关闭下拉刷新和上拉加载。
 */
public class RefreshableListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoading();
    }

    public static final int REFRESH_DISTANCE_DP = 60;

    private final TextView header;
    private final TextView footer;
    private final int refreshDistance;
    private OnRefreshListener listener;
    private boolean refreshEnable = true;
    private boolean loadEnable = true;
    private boolean busy = false;
    private float downY = -1;
    private int pull = 0;

    public RefreshableListView(Context context) {
        this(context, null);
    }

    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        refreshDistance = (int) (REFRESH_DISTANCE_DP * density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("下拉刷新");
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        footer.setText("正在加载...");
        footer.setVisibility(GONE);
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        setHeaderHeight(0);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setEnables(boolean refreshEnable, boolean loadEnable) {
        this.refreshEnable = refreshEnable;
        this.loadEnable = loadEnable;
        if (!loadEnable) {
            footer.setVisibility(GONE);
        }
    }

    /** 刷新或加载结束，收起头部和尾部 */
    public void onRefreshComplete() {
        busy = false;
        pull = 0;
        header.setText("下拉刷新");
        setHeaderHeight(0);
        footer.setVisibility(GONE);
    }

    public boolean isBusy() {
        return busy;
    }

    private void setHeaderHeight(int height) {
        header.setPadding(0, Math.max(0, height) / 2, 0, Math.max(0, height) / 2);
        header.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshEnable && !busy) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY < 0 && getFirstVisiblePosition() == 0) {
                        downY = ev.getY();
                    }
                    if (downY >= 0) {
                        pull = (int) ((ev.getY() - downY) / 2);
                        if (pull > 0) {
                            setHeaderHeight(pull);
                            header.setText(pull >= refreshDistance ? "松开刷新" : "下拉刷新");
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pull >= refreshDistance) {
                        busy = true;
                        header.setText("正在刷新...");
                        setHeaderHeight(refreshDistance);
                        if (listener != null) {
                            listener.onRefreshing();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                    pull = 0;
                    downY = -1;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int dataCount = getAdapter() == null ? 0 : totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (loadEnable && !busy && listener != null && dataCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount && getChildCount() > 0
                && getLastVisiblePosition() == totalItemCount - 1 && visibleItemCount < totalItemCount) {
            busy = true;
            footer.setVisibility(VISIBLE);
            listener.onLoading();
        }
    }
}
