package com.telvaro.paobu.main.util;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * The app's router links (sh://telvaro/...): opens one through DeepLinkRouter, reads its query
 * parameters, and adds parameters to one.
 */
public class RouterUtils {

    private RouterUtils() {
    }

    public static void start(Context context, String url) {
        DeepLinkRouter.routeUrl(context, url);
    }

    public static Map<String, String> getParams(String url) {
        return DeepLinkRouter.parseQueryParams(url);
    }

    /** The router link with the parameters added to its query (values URL-encoded). */
    public static String buildUrl(String router, Map<String, String> params) {
        if (router == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(router).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
