/*
 * Static facade for URL routing. init stores the app key, environment and RN version in the shared
 * ArouterConfig instance, seeds targets from built-in native pages and an assets file, registers
 * the three sub-routers and the timing interceptor, then refreshes targets. Each navigate variant
 * builds a fresh ArouterCore with a request code (-1 means no result expected) and a listener, and
 * returns its result. putExtras instead returns an ExtraBundle that feeds a Bundle into the same
 * flow. Navigation returns false until a non-empty app key is set.
 */
package com.aliyun.alink.page.pageroutor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.alink.page.pageroutor.bean.ModelBean;
import com.aliyun.alink.page.pageroutor.bean.RouterBean;
import com.aliyun.alink.page.pageroutor.interceptor.TimingUrlInterceptor;
import com.aliyun.alink.page.pageroutor.interceptor.UrlInterceptorManager;
import com.aliyun.alink.page.pageroutor.listener.IRouterListener;
import com.aliyun.alink.page.pageroutor.listener.RouterListener;

/**
 * 外部提供API类
 */
public class ARouter {

    private static ArouterConfig mConfig = ArouterConfig.config;

    private static final String TAG = "ARouter";

    public static Intent generateIntent(String url) {
        return ARouterUtil.generateIntent(url);
    }

    public static String getBoneAppKey() {
        return mConfig.boneAppKey;
    }

    public static void init(Context context, String boneEnv, String rnVer, String boneAppKey) {
        // An empty key aborts all of init: no sub-routers, interceptor or targets are set up.
        // Later navigation also fails, because ArouterCore checks the key.
        if (TextUtils.isEmpty(boneAppKey)) {
            return;
        }
        // 如果没有这个参数，就不拦截普通的 alinkUrl
        setBoneAppKey(boneAppKey);
        initLocalUrl(context);
        registerSubRouter(BaseRouter.NAME, new BaseRouter());
        registerSubRouter("NativeRouter", new NativeRouter());
        registerSubRouter("VideoRouter", new VideoRouter());
        mConfig.boneEnv = boneEnv;
        mConfig.rnVersion = rnVer;

        UrlInterceptorManager.getInstance().registerHandler("TimingURLInterceptor", new TimingUrlInterceptor());

        ARouterUtil.updateTarget(context);
    }

    public static void initLocalUrl(Context context) {
        // 将所有本地原生页面URI映射到route表
        for (int i = 0; i < ARouterUtil.URL_ALL_NATIVE_PAGE.length; i++) {
            String alinkUri = ARouterUtil.URL_ALL_NATIVE_PAGE[i];
            ModelBean modelBean = ARouterUtil.getNativeModelBean(alinkUri);
            // Native pages without a model bean are skipped rather than bound.
            if (modelBean != null) {
                TargetManager.bindInnerTarget(alinkUri, new RouterBean(modelBean.uri, modelBean.type, "", modelBean.pt));
            }
        }

        String _url = ARouterUtil.getFromAssets(context);
        ARouterUtil.updateTargetMap(_url);
    }

    public static boolean isLog() {
        return mConfig.isLog();
    }

    public static boolean isValidURL(String url) {
        return ARouterUtil.isValidURL(url);
    }

    public static boolean navigate(Context context, String url) {
        // -1 as the request code makes ArouterCore start the page without expecting a result; a
        // default RouterListener receives the callbacks.
        return new ArouterCore(context, -1, new RouterListener(), null).navigateUrl(url);
    }

    public static boolean navigateForCallBack(Context context, String url, IRouterListener listener) {
        return new ArouterCore(context, -1, listener, null).navigateUrl(url);
    }

    public static boolean navigateForResult(Context context, String url, int requestCode) {
        return new ArouterCore(context, requestCode, new RouterListener(), null).navigateUrl(url);
    }

    public static boolean navigateForResultCallBack(Context context, String url, int requestCode, IRouterListener listener) {
        return new ArouterCore(context, requestCode, listener, null).navigateUrl(url);
    }

    public static void openLog() {
        mConfig.openLog();
    }

    public static ExtraBundle putExtras(Bundle extras) {
        return new ExtraBundle().putExtras(extras);
    }

    /**
     * Registering again under the same id replaces the earlier router, since the config keeps
     * routers in a map.
     */
    public static void registerSubRouter(String resourceId, ISubRouter router) {
        mConfig.registerSubRouter(resourceId, router);
    }

    public static void setBoneAppKey(String key) {
        mConfig.boneAppKey = key;
    }

}
