package com.telvaro.paobu.defineView.widget;

/**
 *
 * 滚轮改变监听器.
 */
public interface OnWheelChangedListener {
    /**
     * 当改成现有的滚轮的值时调用.
     * @param wheel 通过滚轮的值已经改变
     * @param oldValue 旧值
     * @param newValue 新值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
