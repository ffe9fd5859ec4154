package com.aliyun.alink.page.pageroutor.listener;

import android.content.Context;

/**
 * Follows one navigation: fetching the route config when needed, then the jump itself.
 */
public interface IRouterListener {

    void loadingConfig(Context context);

    void loadConfigSuccess(Context context);

    void loadConfigFail(Context context, String message);

    void beginSkip();

    void endSkip();
}
