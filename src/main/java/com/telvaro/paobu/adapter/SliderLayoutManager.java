package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动选择列表的布局管理器：滚动停下时，把离列表中线最近的那一项的位置告诉监听者。
 */
public class SliderLayoutManager extends LinearLayoutManager {

    public interface OnItemSnappedListener {
        void onItemSnapped(int position);
    }

    private final RecyclerView recyclerView;
    private OnItemSnappedListener onItemSnappedListener;

    public SliderLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    public void setOnItemSnappedListener(OnItemSnappedListener onItemSnappedListener) {
        this.onItemSnappedListener = onItemSnappedListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onItemSnappedListener == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) / 2f;
        View closest = null;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float distance = Math.abs(childCenter - center);
            if (distance < minDistance) {
                minDistance = distance;
                closest = child;
            }
        }
        if (closest != null) {
            onItemSnappedListener.onItemSnapped(getPosition(closest));
        }
    }
}
