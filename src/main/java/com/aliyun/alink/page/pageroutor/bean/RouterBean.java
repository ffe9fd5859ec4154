package com.aliyun.alink.page.pageroutor.bean;

/**
 * One route target of the router config: the page uri, its kind, the name of the prefix put
 * before the uri, its page type, the extra config handed to the page and the navigation-bar
 * settings.
 */
public class RouterBean {

    public String uri;

    public String type;

    public String prefix;

    public int pt;

    public Object config;

    public NavConfig navcfg;

    public RouterBean() {
    }

    public RouterBean(String uri, String type, String prefix, int pt) {
        this.uri = uri;
        this.type = type;
        this.prefix = prefix;
        this.pt = pt;
    }

    /** Navigation bar of the page: its type and title. */
    public static class NavConfig {

        public String type;

        public String title;
    }
}
