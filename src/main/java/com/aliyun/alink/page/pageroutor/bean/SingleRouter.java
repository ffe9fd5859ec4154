package com.aliyun.alink.page.pageroutor.bean;

import java.util.Map;

/**
 * The router config fetched for one URL: prefixes by name and the URL's target.
 */
public class SingleRouter {

    public Map<String, Object> prefix;

    public RouterBean item;
}
