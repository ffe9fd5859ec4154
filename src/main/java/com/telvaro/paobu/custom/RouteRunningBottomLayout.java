package com.telvaro.paobu.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 路线跑页面底部的操作区（开始、暂停、结束等按钮放在布局里）。RouteRunningState 为跑步的状态。
 */
public class RouteRunningBottomLayout extends LinearLayout {

    public enum RouteRunningState {
        READY, RUNNING, PAUSED, STOPPED
    }

    public RouteRunningBottomLayout(Context context) {
        super(context);
    }

    public RouteRunningBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
