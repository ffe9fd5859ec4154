package com.telvaro.paobu.view.wheel.widget;

import com.telvaro.paobu.defineView.widget.WheelView;

/**
 * Wheel changed listener interface.
 * <p>The onChanged() method is called whenever current wheel positions is changed:
 * 当前滚轮位置改变监听器
 * <li> New Wheel position is set
 * <li> Wheel view is scrolled
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * 哪一个滚轮位置改变
     * @param oldValue the old value of current item
     * 改变之前的值
     * @param newValue the new value of current item
     * 改变之后的值
     */
    public void onChanged(WheelView wheel, int oldValue, int newValue);
}
