package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首尾相接、可无限滚动的线性布局（如会员权益卡片轮播）：最后一项后面接着第一项，向前滚动时第一项
 * 前面接着最后一项。横竖两个方向都支持；reverseLayout 不支持（按 false 排）。
 */
public class LooperLinearLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final int orientation;
    private final OrientationHelper helper;
    private int pendingFirst = RecyclerView.NO_POSITION;

    public LooperLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.helper = OrientationHelper.createOrientationHelper(this, orientation);
    }

    /** 第 position 项之后（step=1）或之前（step=-1）的项，首尾相接 */
    public static int wrapPosition(int position, int step, int itemCount) {
        if (itemCount <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int p = (position + step) % itemCount;
        return p < 0 ? p + itemCount : p;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        int first = 0;
        int offset = helper.getStartAfterPadding();
        if (pendingFirst != RecyclerView.NO_POSITION) {
            first = Math.min(pendingFirst, getItemCount() - 1);
        } else if (getChildCount() > 0) {
            View firstChild = getChildAt(0);
            first = Math.min(getPosition(firstChild), getItemCount() - 1);
            offset = helper.getDecoratedStart(firstChild);
        }
        detachAndScrapAttachedViews(recycler);
        int position = first;
        int start = offset;
        int end = helper.getEndAfterPadding();
        int guard = 0;
        while (start < end && guard++ < 1000) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            start = layoutAt(child, start, true);
            position = wrapPosition(position, 1, getItemCount());
        }
    }

    /** 把 child 放在 edge 之后（after）或之前，返回新的边 */
    private int layoutAt(View child, int edge, boolean after) {
        int size = helper.getDecoratedMeasurement(child);
        int other = helper.getDecoratedMeasurementInOther(child);
        int left, top, right, bottom;
        if (orientation == RecyclerView.HORIZONTAL) {
            top = getPaddingTop();
            bottom = top + other;
            left = after ? edge : edge - size;
            right = left + size;
            layoutDecoratedWithMargins(child, left, top, right, bottom);
            return after ? right : left;
        }
        left = getPaddingLeft();
        right = left + other;
        top = after ? edge : edge - size;
        bottom = top + size;
        layoutDecoratedWithMargins(child, left, top, right, bottom);
        return after ? bottom : top;
    }

    private int fill(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) {
            return 0;
        }
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            int edge = helper.getDecoratedEnd(last);
            int position = getPosition(last);
            int guard = 0;
            while (edge - delta < helper.getEndAfterPadding() && guard++ < 1000) {
                position = wrapPosition(position, 1, getItemCount());
                View child = recycler.getViewForPosition(position);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                edge = layoutAt(child, edge, true);
            }
        } else if (delta < 0) {
            View firstChild = getChildAt(0);
            int edge = helper.getDecoratedStart(firstChild);
            int position = getPosition(firstChild);
            int guard = 0;
            while (edge - delta > helper.getStartAfterPadding() && guard++ < 1000) {
                position = wrapPosition(position, -1, getItemCount());
                View child = recycler.getViewForPosition(position);
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                edge = layoutAt(child, edge, false);
            }
        }
        return delta;
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (helper.getDecoratedEnd(child) < helper.getStartAfterPadding()
                    || helper.getDecoratedStart(child) > helper.getEndAfterPadding()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        fill(delta, recycler);
        helper.offsetChildren(-delta);
        recycleOutside(recycler);
        return delta;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int first = getPosition(getChildAt(0));
        int direction = targetPosition < first ? -1 : 1;
        return orientation == RecyclerView.HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingFirst = position;
        requestLayout();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        pendingFirst = RecyclerView.NO_POSITION;
    }
}
