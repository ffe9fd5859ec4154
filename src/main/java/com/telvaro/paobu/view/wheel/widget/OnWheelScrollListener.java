package com.telvaro.paobu.view.wheel.widget;

import com.telvaro.paobu.defineView.widget.WheelView;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when the scrolling starts.
 * <p>The onScrollingFinished() method is called when the scrolling ends.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * 开始滚动
     * @param wheel the wheel view whose state has changed.
     * 滚轮实体
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended.
     * 滚动结束
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
