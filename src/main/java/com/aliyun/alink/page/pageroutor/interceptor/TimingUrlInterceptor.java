/*
 * Rewrites two timing URLs to one local page and fills the passed bundle with keys that tell that
 * page which mode and option to open. interceptUrl needs a non-empty url, a non-null bundle and a
 * non-empty "extraParams" string; if any is missing, or the url is any other value, it returns
 * null. The show helpers write into the caller's bundle in place, so the returned result carries
 * that same bundle object with the added keys.
 */
package com.aliyun.alink.page.pageroutor.interceptor;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * 定时模块url 拦截器
 *<p>
 *    展示 定时设置列表页面
 *    <pre>
 *          alink://p.aliplus.com/appoint_time
 *          alink://local/timing.html
 *    </pre>
 *</p>
 *<p>
 *     展示 延时设置列表页面
 *    <pre>
 *          alink://p.aliplus.com/appoint_delay
 *          alink://local/timing.html
 *    </pre>
 *</p>
 *
 * **/
public class TimingUrlInterceptor implements IUrlInterceptor {

    public static final String NAME = "TimingURLInterceptor";

    public TimingUrlInterceptor() {
    }

    @Override
    public UrlInterceptorResult interceptUrl(String url, Bundle bundle) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (null == bundle) {
            return null;
        }

        // The extraParams string is passed on unchanged as KEY_DEVICE_INFO.
        String deviceInfo = bundle.getString("extraParams", null);
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }

        // Matching is exact string equality, so a url with a query string or a trailing slash
        // falls through to null.
        if (url.equals("alink://p.aliplus.com/appoint_time")) {
            //定时
            UrlInterceptorResult urlInterceptorResult = new UrlInterceptorResult();
            urlInterceptorResult.url = "alink://local/timing.html";
            // Writes into the same bundle, so any existing values under these keys are
            // overwritten.
            showCaseList(deviceInfo, bundle);
            urlInterceptorResult.bundle = bundle;
            return urlInterceptorResult;
        } else if (url.equals("alink://p.aliplus.com/appoint_delay")) {
            //延时
            UrlInterceptorResult urlInterceptorResult = new UrlInterceptorResult();
            urlInterceptorResult.url = "alink://local/timing.html";
            showDelayList(deviceInfo, bundle);
            urlInterceptorResult.bundle = bundle;
            return urlInterceptorResult;
        }

        return null;
    }


    /**
     * 拼接  新增定时
     * */
    public void showAddCase(String deviceId, Bundle bundle) {
        // The add and list helpers differ only in the KEY_OPTION value; interceptUrl uses only the
        // list helpers.
        bundle.putString("KEY_DEVICE_INFO", deviceId);
        bundle.putString("KEY_MODE", "KEY_MODE_TIMING");
        bundle.putString("KEY_OPTION", "KEY_OPTION_ADD");
    }

    /**
     * 拼接  新增延时
     * */
    public void showAddDelayCase(String deviceId, Bundle bundle) {
        bundle.putString("KEY_DEVICE_INFO", deviceId);
        bundle.putString("KEY_MODE", "KEY_MODE_DELAYT");
        bundle.putString("KEY_OPTION", "KEY_OPTION_ADD");
    }

    /**
     * 拼接  定时列表
     * */
    public void showCaseList(String deviceId, Bundle bundle) {
        bundle.putString("KEY_DEVICE_INFO", deviceId);
        bundle.putString("KEY_MODE", "KEY_MODE_TIMING");
        bundle.putString("KEY_OPTION", "KEY_OPTION_LIST");
    }

    /**
     * 拼接  延时列表
     * */
    public void showDelayList(String deviceId, Bundle bundle) {
        bundle.putString("KEY_DEVICE_INFO", deviceId);
        bundle.putString("KEY_MODE", "KEY_MODE_DELAYT");
        bundle.putString("KEY_OPTION", "KEY_OPTION_LIST");
    }

    /**
     * 拼接 编辑定时
     * */
    public void showEditCase( String deviceId, Bundle bundle) {
        // The edit helpers store their argument under KEY_ARG_ID_JSON rather than KEY_DEVICE_INFO,
        // unlike the add and list helpers.
        bundle.putString("KEY_ARG_ID_JSON", deviceId);
        bundle.putString("KEY_MODE", "KEY_MODE_TIMING");
        bundle.putString("KEY_OPTION", "KEY_OPTION_EDIT");
    }

    /**
     * 拼接 编辑延时
     * */
    public void showEditDelayCase(String jsonDeviceInfo, Bundle bundle) {
        bundle.putString("KEY_ARG_ID_JSON", jsonDeviceInfo);
        bundle.putString("KEY_MODE", "KEY_MODE_DELAYT");
        bundle.putString("KEY_OPTION", "KEY_OPTION_EDIT");
    }


}
