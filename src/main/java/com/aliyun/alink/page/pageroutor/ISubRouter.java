package com.aliyun.alink.page.pageroutor;

import com.aliyun.alink.page.pageroutor.bean.RouterResult;

/**
 * A router that knows some kind of URL: isValidURL says whether it does, generateIntent gives
 * the page to open for it.
 */
public interface ISubRouter {

    boolean isValidURL(String url);

    RouterResult generateIntent(String url);
}
