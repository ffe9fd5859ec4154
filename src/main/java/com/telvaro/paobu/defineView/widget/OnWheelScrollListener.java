package com.telvaro.paobu.defineView.widget;

/**
 * 滚轮滚动的Listener
 */
public interface OnWheelScrollListener {
    /**
     * 开始滚动滚轮时调用
     * @param wheel 滚轮
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 结束滚动滚轮时调用
     * @param wheel 滚轮
     */
    void onScrollingFinished(WheelView wheel);
}
