/*
 * Runs one navigation. navigateUrl checks the URL, context and app key, lets the interceptor
 * manager rewrite URL and extras, validates the result, and tries to match it to an intent. A
 * match starts the activity at once and returns true. Otherwise the module named in the URL is
 * requested over the network and false is returned; the inner SingleRouterCallback later updates
 * targets and retries the match, reporting through the IRouterListener.
 */
package com.aliyun.alink.page.pageroutor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.alink.page.pageroutor.bean.ModelBean;
import com.aliyun.alink.page.pageroutor.bean.RouterResult;
import com.aliyun.alink.page.pageroutor.interceptor.UrlInterceptorManager;
import com.aliyun.alink.page.pageroutor.interceptor.UrlInterceptorResult;
import com.aliyun.alink.page.pageroutor.listener.IPanelListener;
import com.aliyun.alink.page.pageroutor.listener.IRouterListener;
import com.aliyun.alink.page.pageroutor.listener.ISingleRouterListener;
import com.aliyun.alink.linksdk.tools.ALog;

public class ArouterCore {

    public static final String TAG = "ArouterCore";

    /**
     * These two belong to this instance, so a pending SingleRouterCallback retry keeps its own
     * values even when a newer ArouterCore is created.
     */
    private int requestCode;
    private IRouterListener routerListener;
    private Context context;
    private Bundle extras;

    public ArouterCore(Context context, int requestCode, IRouterListener listener, Bundle extras) {
        this.context = context;
        this.requestCode = requestCode;
        this.routerListener = listener;
        this.extras = extras;
    }

    /**
     * Adds extras and notifies a panel listener, then starts the intent between beginSkip and
     * endSkip. With code -1, FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it. Any
     * other code casts the context to Activity, so a non-activity context throws, and
     * executeSafely catches that.
     */
    private boolean startTargetActivity(Context context, ModelBean modelBean, int requestCode, Intent intent) {
        if (null == intent) {
            return false;
        }

        if (null != extras) {
            intent.putExtras(extras);
        }

        // 通知设备面板页面
        notifyDevicePanel(modelBean, intent);

        if (null != routerListener) {
            routerListener.beginSkip();
        }

        if (-1 == requestCode) {
            if (context instanceof Application || context instanceof Service) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }

        // endSkip runs only if the start returned normally; after an exception, beginSkip has
        // fired without it.
        if (null != routerListener) {
            routerListener.endSkip();
        }

        return true;
    }

    /**
     * Returns true only when a matched page was started right away. False covers rejection,
     * failure and the pending network lookup alike, so false does not mean the navigation will
     * never happen.
     */
    protected boolean navigateUrl(String url) {
        ALog.d(TAG, "ARouter navigate() start: " + url);
        // url为空restrun false
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // 没有contex return false
        if (context == null) {
            return false;
        }
        if (TextUtils.isEmpty(ARouter.getBoneAppKey())) {
            ALog.i(TAG, "Arouter Appkey is empty, please set Appkey");
            return false;
        }

        UrlInterceptorResult interceptorResult = UrlInterceptorManager.getInstance().handlerUrl(url, extras);
        // A non-null interceptor result replaces both URL and extras with whatever it carries.
        if (interceptorResult != null) {
            url = interceptorResult.url;
            extras = interceptorResult.bundle;
        }


        // 判断url是否有效
        if (!ARouterUtil.isValidURL(url)) {
            return false;
        }
        // 判断targetMap是否已经有数据
        if (TargetManager.isTargetEmpty()) {
            ARouterUtil.updateTarget(context);
        }

        // 如果已经包含那么就正常流程
        if (navigateMatched(url)) {
            return true;
        }

        // Reached only when no route matched: the listener learns config loading has begun before
        // the request is sent.
        if (null != routerListener) {
            routerListener.loadingConfig(context);
        }

        SingleRouterCallback singlePackageCallBack = new SingleRouterCallback(context, url,
                routerListener);
        // 如果没有包含，再次请求
        String singlePackageName = ARouterUtil.getModelFromUrl(url);
        // With no module name in the URL there is nothing to request, so only the failure callback
        // fires.
        if (!TextUtils.isEmpty(singlePackageName)) {
            ARouterUtil.requestUrl(singlePackageName, singlePackageCallBack);
        } else if (null != routerListener) {
            routerListener.loadConfigFail(context, "navigate single model empty");
        }
        // 因为是网络请求，这里会延迟，所以直接返回flase
        return false;
    }

    private boolean navigateMatched(String url) {

        RouterResult routerResult = ARouterUtil.getMatchResult(url);

        if (routerResult == null) {
            return false;
        }

        Intent intent = routerResult.intent;
        ModelBean modelBean = routerResult.modelBean;

        if (executeSafely(context, modelBean, requestCode, intent)) return true;
        return false;
    }

    /**
     * Any exception from starting the activity, such as no matching activity or a failed cast, is
     * logged and turned into false.
     */
    private boolean executeSafely(Context context, ModelBean modelBean, int requestCode, Intent intent) {

        try {
            return startTargetActivity(context, modelBean, requestCode, intent);
        } catch (Exception e) {
            ALog.e(TAG, "ARouter execute()", e);
        }
        return false;
    }

    /**
     * 通知设备面板页面
     */
    private void notifyDevicePanel(ModelBean modelBean, Intent intent) {
        // Only a bean with a non-empty uri that ARouterUtil classes as a device panel reaches an
        // IPanelListener. The listener gets the intent before the activity starts.
        if (modelBean == null) {
            return;
        }

        String alinkUrl = modelBean.uri;

        if (TextUtils.isEmpty(alinkUrl)) {
            return;
        }

        boolean isDevicePanel = ARouterUtil.isDevicePanel(modelBean);
        if (isDevicePanel) {
            if (routerListener != null && routerListener instanceof IPanelListener) {
                ((IPanelListener) routerListener).isDevicePanel(alinkUrl, intent);
            }
        }
    }

    /**
     * Receives the single-route lookup for one URL. Both callbacks return early, with no listener
     * call, while ARouterUtil.mSingleRequest is false. On success with non-empty dispatch and
     * routes, it merges the targets, signals success, and retries navigateMatched using the outer
     * instance's context, requestCode and extras, discarding the boolean.
     */
    class SingleRouterCallback implements ISingleRouterListener {
        private String url;
        private Context context;
        private IRouterListener listener;

        public SingleRouterCallback(Context context, String url, IRouterListener listener) {
            this.context = context;
            this.listener = listener;
            this.url = url;
        }

        @Override
        public void onFail(String data) {
            ALog.i(TAG, "ARouter SinglePackageResult onFail=" + data);
            if (!ARouterUtil.mSingleRequest) {
                return;
            }
            if (null != listener) {
                listener.loadConfigFail(context, data + "");
            }
        }

        @Override
        public void onSuccess(String dispatch, String routes) {
            ALog.i(TAG, "ARouter SinglePackageResult sueccess code=" + dispatch);
            ALog.i(TAG, "ARouter SinglePackageResult sueccess data=" + routes);
            if (!ARouterUtil.mSingleRequest) {
                return;
            }

            // Either part empty counts as a parse failure and leaves targets untouched.
            if (TextUtils.isEmpty(dispatch) ||  TextUtils.isEmpty((routes))) {
                if (null != listener) {
                    listener.loadConfigFail(context, "navigate single parse error");
                }
                return;
            }

            ARouterUtil.updateTarget(dispatch, routes);

            try {
                if (null != listener) {
                    listener.loadConfigSuccess(context);
                }
                // loadConfigSuccess has already fired, so if an exception escapes the retry, the
                // listener receives both success and failure.
                navigateMatched(url);
            } catch (Exception e) {
                ALog.e(TAG, "ARouter navigate()", e);
                if (null != listener) {
                    listener.loadConfigFail(context, "navigate Exception" + e.getMessage());
                }
            }
        }
    }
}
