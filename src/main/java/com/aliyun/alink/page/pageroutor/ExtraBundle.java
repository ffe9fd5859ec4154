/*
 * Carries a Bundle through the same navigation calls as ARouter. Each method builds a new
 * ArouterCore with the stored extras, which are put on the started intent. putExtras returns this
 * so calls chain, as in ARouter.putExtras(b).navigate(ctx, url). The Bundle is held by reference
 * and stays null until putExtras is called.
 */
package com.aliyun.alink.page.pageroutor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.alink.page.pageroutor.listener.IRouterListener;
import com.aliyun.alink.page.pageroutor.listener.RouterListener;

public class ExtraBundle implements INavigate {
    private Bundle extras;

    /**
     * Intent generation hands the extras straight to ARouterUtil rather than going through an
     * ArouterCore.
     */
    public Intent generateIntent(String url) {
        return ARouterUtil.generateIntent(extras, url);
    }
    public Bundle getExtras() {
        return extras;
    }

    public boolean isValidURL(String url) {
        return ARouterUtil.isValidURL(url);
    }

    @Override
    public boolean navigate(Context context, String url) {
        return new ArouterCore(context, -1, new RouterListener(), extras).navigateUrl(url);
    }

    @Override
    public boolean navigateForCallBack(Context context, String url, IRouterListener listener) {
        return new ArouterCore(context, -1, listener, extras).navigateUrl(url);
    }

    @Override
    public boolean navigateForResult(Context context, String url, int requestCode) {
        return new ArouterCore(context, requestCode, new RouterListener(), extras).navigateUrl(url);
    }

    @Override
    public boolean navigateForResultCallBack(Context context, String url, int requestCode, IRouterListener listener) {
        return new ArouterCore(context, requestCode, listener, extras).navigateUrl(url);
    }

    public ExtraBundle putExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }
}
