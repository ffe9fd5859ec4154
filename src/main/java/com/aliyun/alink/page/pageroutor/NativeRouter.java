/*
 * Turns a link into a navigation Intent in two steps. buildModelBean sorts the link into a
 * ModelBean with a type (ALINK, RN, H5, or none set) and a pt value. generateIntent(uri, type)
 * then builds the Intent for that type, and the one-argument generateIntent returns both in a
 * RouterResult. isValidURL tells the caller whether this router claims a link. matchUrl looks the
 * link up in the inner targets held by TargetManager and passes any match on to
 * ARouterUtil.jointUrl.
 */
package com.aliyun.alink.page.pageroutor;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.aliyun.alink.page.pageroutor.bean.ModelBean;
import com.aliyun.alink.page.pageroutor.bean.RouterBean;
import com.aliyun.alink.page.pageroutor.bean.RouterResult;
import com.aliyun.alink.page.pageroutor.url.URL;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 链接打开native页面
public class NativeRouter implements ISubRouter {
    public static final String NAME = "NativeRouter";

    /**
     * Parses the url again for every entry and returns on the first key that matches; the
     * iteration order of the ConcurrentHashMap decides which key that is. The result is a new
     * RouterBean that keeps the caller's url and copies type, prefix and pt from the matched
     * entry.
     */
    private RouterBean findInnerTarget(String url) {
        Map<String, RouterBean> map = TargetManager.getInnerTargetMap();
        for (Map.Entry<String, RouterBean> entry : map.entrySet()) {
            String key = entry.getKey();
            try {
                URL parsedUrl = null;
                try {
                    parsedUrl = URL.get(url);
                } catch (Exception e) {
                    ALog.e(NAME, "isAlinkH5DeviceUrl()", e);
                }

                // If parsing fails, the whole search ends with null instead of moving on to the
                // next key.
                if (null == parsedUrl) {
                    return null;
                }

                // A key matches when it starts with http, https or alink, then this url's host and
                // path, then anything. Host and path are matched literally.
                Pattern pattern = Pattern.compile("((http)|(https)|(alink))://"+Pattern.quote(parsedUrl.getHost() + parsedUrl.getPath()) + ".*");
                Matcher m = pattern.matcher(key);
                if (m.matches()) {
                    RouterBean nativeRouter = entry.getValue();
                    // A matching key that maps to a null value stops the search with null; later
                    // keys are not tried.
                    if (null == nativeRouter) {
                        return null;
                    }

                    return new RouterBean(url, nativeRouter.type, nativeRouter.prefix, nativeRouter.pt);
                }
            } catch (Exception e) {
                ALog.e(NAME, "getInnerTarget()", e);
            }
        }
        return null;
    }

    private static ModelBean buildModelBean(String url) {
        ModelBean modelBean = new ModelBean();
        modelBean.uri = url;

        if (ARouterUtil.isInternalNativePageUrl(url)) {
            modelBean.uri = url;
            modelBean.type = "ALINK";

            // pt is 0 when ARouterUtil treats the url as an H5 or native device url, and -1
            // otherwise.
            if (isDeviceUrl(url)) {
                modelBean.pt = 0;
            } else {
                modelBean.pt = -1;
            }


        }
        // 首先判断是否标准的CB链接
        else {
            // A non-empty converted value only marks the url as a CB link. The converted text is
            // not stored, and this branch sets no type itself.
            String convertedUrl = ARouterUtil.convertCbUrl(url, modelBean);
            if (convertedUrl != null && convertedUrl.trim().length() > 0) {
                modelBean.uri = url;
                modelBean.pt = -1;
            }
            else if (url.startsWith("react://")) {
                modelBean.uri = url;
                modelBean.type = "RN";
                modelBean.pt = -1;
            } else {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    modelBean.uri = url;
                    modelBean.type = "H5";
                    modelBean.pt = -1;
                }
            }
        }
        return modelBean;
    }

    private static boolean isDeviceUrl(String urlStr) {
        return ARouterUtil.isALinkH5DeviceUrl(urlStr) || ARouterUtil.isAlinkNativeDeviceUrl(urlStr);
    }

    @Override
    public RouterResult generateIntent(String url) {
        RouterResult routerResult = new RouterResult();
        ModelBean modelBean = buildModelBean(url);
        routerResult.modelBean = modelBean;
        // Uses the uri and type that buildModelBean chose, so the ModelBean and the Intent always
        // agree.
        routerResult.intent = this.generateIntent(modelBean.uri, modelBean.type);
        return routerResult;
    }

    /**
     * Returns null for a null or blank url, or when no branch applies. Internal, CB and react
     * links get the navigation action with the url's arguments copied in; http and https links get
     * the web action with no arguments.
     */
    public Intent generateIntentInner(String url) {
        Intent intent = null;
        if (url != null && url.trim().length() > 0) {

            if (ARouterUtil.isInternalNativePageUrl(url)) {
                // 内部
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setAction("com.aliyun.alink.action.navigation");
                // 解析url参数，加入到intent参数中
                ARouterUtil.prepareIntentArguments(intent, url);
            }
            // 首先判断是否标准的CB链接
            else {
                String convertedUrl = ARouterUtil.convertCbUrl(url);
                if (convertedUrl != null && convertedUrl.trim().length() > 0) {
                    intent = new Intent("com.aliyun.alink.action.navigation", Uri.parse(convertedUrl));
                    ARouterUtil.prepareIntentArguments(intent, url);
                } else {
                    if (url.startsWith("react://")) {
                        intent = new Intent("com.aliyun.alink.action.navigation", Uri.parse(url));
                        ARouterUtil.prepareIntentArguments(intent, url);
                    }

                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        intent = new Intent("com.aliyun.alink.action.navigation.web", uri);
                    }
                }
            }
        }
        return intent;
    }

    @Override
    public boolean isValidURL(String url) {
        // Only internal native page urls are accepted, even though buildModelBean also handles CB,
        // react and web links.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (ARouterUtil.isInternalNativePageUrl(url)) {
            // 内部
            return true;
        }

        return false;
    }

    /**
     * Returns true only when an inner target matches and jointUrl accepts it together with bean
     * and the url's query parameters.
     */
    public boolean matchUrl(String uri, ModelBean bean) {
        String OriUrl = uri;
        ARouterUtil.getModelFromUrl(OriUrl);

        RouterBean routerBean = findInnerTarget(OriUrl);
        String params = ARouterUtil.getParamsFromUrl(OriUrl);
        if (null == routerBean || !ARouterUtil.jointUrl(routerBean, bean, params)){
            return false;
        }
        return true;
    }

    /**
     * Returns null when uri or type is empty. Types are compared without regard to case.
     */
    public Intent generateIntent(String uri, String type) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        ALog.d(NAME, "ARouter navigate() end: " + uri);

        if ("ALINK".equalsIgnoreCase(type)) {
            if (!uri.startsWith("alink://") && !uri.startsWith("http://") && !uri.startsWith("https://")){
                uri = "alink://" + uri;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setAction("com.aliyun.alink.action.navigation");
            // 解析url参数，加入到intent参数中
            ARouterUtil.prepareIntentArguments(intent, uri);
            return intent;
        }

        // For every type except ALINK, a uri that converts as a CB link is handled here, before
        // the RN and H5 checks.
        String convertedUrl = ARouterUtil.convertCbUrl(uri);
        if (convertedUrl != null && convertedUrl.trim().length() > 0) {
            Intent intent = new Intent("com.aliyun.alink.action.navigation", Uri.parse(convertedUrl));
            ARouterUtil.prepareIntentArguments(intent, uri);
            return intent;
        }

        if ("RN".equalsIgnoreCase(type)) {

            String tempUrl = uri;
            if (tempUrl.startsWith("http")) {
                tempUrl = tempUrl.replaceFirst("http", "react");
            }

            if (!tempUrl.startsWith("react://") && !tempUrl.startsWith("reacts://")) {
                tempUrl = "react://" + tempUrl;
            }

            if (ArouterConfig.config != null) {
                if (tempUrl.startsWith("reacts")) {
                    tempUrl = tempUrl.replaceFirst("reacts", "reacts_" + ArouterConfig.config.boneAppKey);
                } else if (tempUrl.startsWith("react")) {
                    tempUrl = tempUrl.replaceFirst("react", "react_" + ArouterConfig.config.boneAppKey);
                }
            }

            int queue = tempUrl.indexOf("?");
            if (queue == -1) {
                // 没有?，认为没有支持带参数的路由，那么认为路由到rn的默认入口
                if (!tempUrl.contains(".js")) {
                    tempUrl = tempUrl + ".js";
                }
            } else {
                // 带参数的路由
                if (!tempUrl.contains(".js")) {
                    // ? 前面应该有.js
                    String frontStr = tempUrl.substring(0, queue);
                    String lastStr = tempUrl.substring(queue);
                    tempUrl = frontStr + ".js" + lastStr;
                }
            }

            Intent intent = new Intent("com.aliyun.alink.action.navigation", Uri.parse(tempUrl));
            ARouterUtil.prepareIntentArguments(intent, tempUrl);
            return intent;
        }

        if ("H5".equalsIgnoreCase(type)) {
            Uri webUri = Uri.parse(uri);
            Intent intent = new Intent("com.aliyun.alink.action.navigation.web", webUri);
            ARouterUtil.prepareIntentArguments(intent, uri);
            return intent;
        }

        generateIntentInner(uri);
        // Types other than ALINK, RN and H5 end with null.
        return null;
    }


}
