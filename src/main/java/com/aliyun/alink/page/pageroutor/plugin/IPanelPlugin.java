package com.aliyun.alink.page.pageroutor.plugin;

/**
 * A plugin the device panels of one scene can use.
 */
public interface IPanelPlugin {
}
