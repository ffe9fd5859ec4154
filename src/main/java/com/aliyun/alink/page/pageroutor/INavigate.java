package com.aliyun.alink.page.pageroutor;

import android.content.Context;

import com.aliyun.alink.page.pageroutor.listener.IRouterListener;

/**
 * The ways to open a URL: plainly, with a listener, for a result, or both.
 */
public interface INavigate {

    boolean navigate(Context context, String url);

    boolean navigateForCallBack(Context context, String url, IRouterListener listener);

    boolean navigateForResult(Context context, String url, int requestCode);

    boolean navigateForResultCallBack(Context context, String url, int requestCode, IRouterListener listener);
}
