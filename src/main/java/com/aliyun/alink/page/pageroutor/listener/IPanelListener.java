package com.aliyun.alink.page.pageroutor.listener;

import android.content.Intent;

/**
 * A router listener that also wants to hear when the page opened is a device panel.
 */
public interface IPanelListener {

    void isDevicePanel(String url, Intent intent);
}
