package com.telvaro.paobu.view.wheel.widget;

import com.telvaro.paobu.defineView.widget.WheelView;

/**
 * Wheel clicked listener interface.
 * <p>The onItemClicked() method is called whenever a wheel item is clicked
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * 滚轮实体
     * @param itemIndex the index of clicked item
     * 点击滚轮上字体的索引
     */
    public void onItemClicked(WheelView wheel, int itemIndex);
}
