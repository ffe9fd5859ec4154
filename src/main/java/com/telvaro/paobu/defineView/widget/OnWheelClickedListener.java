package com.telvaro.paobu.defineView.widget;

/**
 * 使得可以知道被单击的项目
 */
public interface OnWheelClickedListener {
    /**
     * 滚轮中的某个项目被点击时调用
     * @param wheel 滚轮
     * @param itemIndex 被点击项目的索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
