package com.aliyun.alink.page.pageroutor.bean;

/**
 * Data of a page view; its type chooses the layout.
 */
public interface IViewData {

    enum Type {
        Device_Default,
        Device_Cmd
    }

    Type getType();
}
