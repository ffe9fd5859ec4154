package com.aliyun.alink.page.pageroutor.bean;

import java.util.Map;

/**
 * The whole router config: prefixes by name, and route targets (RouterBean JSON) by URL.
 */
public class BaseRouterBean {

    public Map<String, Object> prefix;

    public Map<String, Object> items;
}
