package com.aliyun.alink.page.pageroutor.bean;

/**
 * What a URL resolves to: the page uri, its kind (type: native, RN, H5), its page type pt
 * (0 device panel, -1 other) and the target's extra config as JSON text.
 */
public class ModelBean {

    public String uri;

    public String type;

    public int pt;

    public String config;
}
