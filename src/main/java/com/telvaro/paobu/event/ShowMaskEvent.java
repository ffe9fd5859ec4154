/*
 * Holds one public flag, isShow, set by the constructor.
 */
package com.telvaro.paobu.event;

/**
 * 这个是用于处理界面遮罩的事件
 */
public class ShowMaskEvent {
    public boolean isShow;

    public ShowMaskEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
