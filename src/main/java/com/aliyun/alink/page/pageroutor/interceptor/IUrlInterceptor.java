package com.aliyun.alink.page.pageroutor.interceptor;

import android.os.Bundle;

/**
 * May rewrite a URL before it is opened; null leaves it as it is.
 */
public interface IUrlInterceptor {

    UrlInterceptorResult interceptUrl(String url, Bundle bundle);
}
