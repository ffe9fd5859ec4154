package com.aliyun.alink.page.pageroutor.interceptor;

import android.os.Bundle;

/**
 * The URL and extras an interceptor wants opened instead.
 */
public class UrlInterceptorResult {

    public String url;

    public Bundle bundle;
}
