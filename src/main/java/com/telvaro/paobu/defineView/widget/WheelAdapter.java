package com.telvaro.paobu.defineView.widget;

/**
 * 滚轮的适配器
 */
public interface WheelAdapter {
    /**
     * 返回滚轮可选项的个数
     */
    int getItemsCount();

    /**
     * 返回列表中的满足最大字符串长度
     */
    int getMaximumLength();

    /**
     * 返回指定的项目数据
     * @param index 项目索引（从0开始）
     * @return -项目字符串或空（无数据）
     */
    String getItem(int index);
}
