package com.aliyun.alink.page.pageroutor.bean;

/**
 * A page layout and the page that shows it; a null layoutVersion fits every version.
 */
public class LayoutItem {

    public final String layout;

    public final String layoutVersion;

    public final String pageUrl;

    public LayoutItem(String layout, String layoutVersion, String pageUrl) {
        this.layout = layout;
        this.layoutVersion = layoutVersion;
        this.pageUrl = pageUrl;
    }
}
