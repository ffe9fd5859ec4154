package com.aliyun.alink.page.pageroutor;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.aliyun.alink.page.pageroutor.bean.ModelBean;
import com.aliyun.alink.page.pageroutor.bean.RouterBean;
import com.aliyun.alink.page.pageroutor.bean.RouterResult;
import com.aliyun.alink.page.pageroutor.url.URL;
import com.aliyun.alink.linksdk.tools.ALog;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A面 模块内路由
 */
public class BaseRouter implements ISubRouter {

    public final static String NAME = "BaseRouter";

    public BaseRouter() {
    }

    @Override
    public RouterResult generateIntent(String url) {
        // An unmatched URL still returns a non-null RouterResult, with intent and modelBean left
        // unset.
        RouterResult routerResult = new RouterResult();
        ModelBean modelBean = new ModelBean();
        // 组合后的URL
        if (matchUrl(url, modelBean)) {
            routerResult.modelBean = modelBean;
            routerResult.intent = generateIntent(modelBean.uri, modelBean.type);
            // The target's config reaches the page as the "extraConfig" string extra.
            if (!TextUtils.isEmpty(modelBean.config) && routerResult.intent != null) {
                routerResult.intent.putExtra("extraConfig", modelBean.config);
            }
        }
        return routerResult;
    }

    @Override
    public boolean isValidURL(String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // java代码传递的url一般为react://home.js这样
        if (url.startsWith("react://")) {
            return true;
        } else if (!url.startsWith("http") && !url.startsWith("https")) {
            if (!url.contains("://")) {
                // A bare value gets URL.Protocol.http and "://" prefixed, so URI parsing can find
                // a host.
                url = URL.Protocol.http + "://" + url;
            }
            URI uri;
            try {
                uri = new URI(url);
                // A URL with no host, or one URI cannot parse, throws IllegalArgumentException
                // instead of returning false.
                if (uri.getHost() == null) {
                    throw new IllegalArgumentException(
                            "The class can only represent URLs."
                    );
                }
            } catch (URISyntaxException exception) {
                throw new IllegalArgumentException(exception);
            }
            if (uri.getHost().equals("p.router.example")) {
                return true;
            } else if (ARouterUtil.isInternalNativePageUrl(url)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Matches only if the URL names a module with a registered target and jointUrl accepts it. The
     * config is copied even when jointUrl fails.
     */
    public boolean matchUrl(String url, ModelBean modelBean) {
        // route参数
        String opId = ARouterUtil.getModelFromUrl(url);
        if (TextUtils.isEmpty(opId)) {
            return false;
        }

        RouterBean routerBean = TargetManager.getTarget(opId);
        boolean isMatch = false;
        // url的拼参
        String params = ARouterUtil.getParamsFromUrl(url);
        if (null != routerBean) {
            // 组合地址
            isMatch = ARouterUtil.jointUrl(routerBean, modelBean, params);
            if (null != routerBean.config) {
                //获取配置文件里面的配置参数
                modelBean.config = routerBean.config.toString();
            }
        }
        return isMatch;
    }

    /**
     * Returns null when url or type is empty, or when the type is not ALINK, RN or H5 and
     * convertCbUrl gives nothing usable.
     */
    public static Intent generateIntent(String url, String type) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(type)) {
            return null;
        }

        ALog.d(NAME, "ARouter navigate() end: " + url);

        if ("ALINK".equalsIgnoreCase(type)) {   // H5对应的为"H5"
            //外部链接必须以http://或者https://开头
            if (!url.startsWith("alink://") && !url.startsWith("http://")
                    && !url.startsWith("https://")) {
                url = "alink://" + url;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // This action replaces ACTION_VIEW from the constructor.
            intent.setAction("com.aliyun.alink.action.navigation");
            ARouterUtil.prepareIntentArguments(intent, url);
            return intent;
        } else {
            String cbUrl = ARouterUtil.convertCbUrl(url);

            // For every type except ALINK, a non-blank convertCbUrl result wins: the intent's data
            // is that result, while arguments come from the original url.
            if (cbUrl != null && cbUrl.trim().length() > 0) {
                Intent intent = new Intent("com.aliyun.alink.action.navigation", Uri.parse(cbUrl));
                ARouterUtil.prepareIntentArguments(intent, url);
                return intent;
            }

            if ("RN".equalsIgnoreCase(type)) {
                // 兼容react跳react这种情况
                if (url.startsWith("http")) {
                    url = url.replaceFirst("http", "react");
                }

                // react:// or reacts://
                if (!url.startsWith("react://") && !url.startsWith("reacts://")) {
                    url = "react://" + url;
                }
                if (ArouterConfig.config != null) {   // 在init()方法里面给ArouterConfig赋值
                    if (url.startsWith("reacts")) {
                        url = url.replaceFirst("reacts", "reacts_" + ArouterConfig.config.boneAppKey);
                    } else if (url.startsWith("react")) {
                        url = url.replaceFirst("react", "react_" + ArouterConfig.config.boneAppKey);
                    }
                }
                // 没有.js后缀时补上.js
                int queryInt = url.indexOf("?");
                if (queryInt == -1) {
                    if (!url.contains(".js")) {
                        url = url + ".js";
                    }
                } else {
                    if (!url.contains(".js")) {
                        url = url.substring(0, queryInt) + ".js" + url.substring(queryInt);
                    }
                }

                Intent intent = new Intent("com.aliyun.alink.action.navigation", Uri.parse(url));
                ARouterUtil.prepareIntentArguments(intent, url);
                return intent;
            } else if ("H5".equalsIgnoreCase(type)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("com.aliyun.alink.action.navigation.web", uri);
                ARouterUtil.prepareIntentArguments(intent, url);
                return intent;
            }
        }
        return null;
    }
}
