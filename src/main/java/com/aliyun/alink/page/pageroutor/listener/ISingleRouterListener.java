package com.aliyun.alink.page.pageroutor.listener;

/**
 * Result of fetching the route config of one URL.
 */
public interface ISingleRouterListener {

    void onSuccess(String routerName, String config);

    void onFail(String message);
}
