/*
 * Requests the config of one named router over MTop and reports the "router" object back as a JSON
 * string. getConfig builds the request from routerName, ArouterConfig.config, the app version and
 * the logged-in user. It sends the request with a SingleRouteRequestListener wrapped around this
 * helper, and the reply comes back through onConfigResponse. routerName and listener are static,
 * so each new helper replaces them for every instance and for getListener.
 */
package com.aliyun.alink.page.pageroutor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.alink.ALinkConfigure;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;
import com.aliyun.alink.open.SingleRouteRequestListener;
import com.aliyun.alink.page.pageroutor.listener.ISingleRouterListener;

public class SingleRouteConfigHelper {
    public static final String GROUP = "alinkSingleRouter";
    /**
     * Set only by the constructor; the most recently built helper decides the value for all.
     */
    private static String routerName;
    private static ISingleRouterListener listener;

    public SingleRouteConfigHelper(String routerName, ISingleRouterListener listener) {
        this.listener = listener;
        this.routerName = routerName;
    }

    public static ISingleRouterListener getListener() {
        return listener;
    }

    /**
     * ArouterConfig.config must be set before this call, since its fields are read directly.
     * userId is sent only when the login user id is not empty.
     */
    public void getConfig() {
        RouterConfigRequest request = new RouterConfigRequest();
        request.setRouterName(routerName);
        request.setPlatform("android");
        request.setAppVersion(ALinkConfigure.appVersion);
        request.setEnv(ArouterConfig.config.boneEnv);
        request.setRnVersion(ArouterConfig.config.rnVersion);
        request.setAppKey(ArouterConfig.config.boneAppKey);
        request.setFrameworkVersion(ArouterConfig.config.rnVersion);
        if (!TextUtils.isEmpty(AlinkLoginBusiness.getInstance().getUserID())) {
            request.setUserId(AlinkLoginBusiness.getInstance().getUserID());
        }

        MTopBusiness business = new MTopBusiness(new SingleRouteRequestListener(this));
        business.request(request, null);
    }

    /**
     * Without a listener the reply is dropped. If data is null, onFail("") is called. If the cast
     * or the lookup throws, onFail gets the config built so far, which is still "". If there is no
     * "router" object, config stays empty and onFail("") is called.
     */
    public void onConfigResponse(MTopResponse mTopResponse) {
        Object data = mTopResponse.getData();
        if (listener == null) {
            return;
        }
        if (data == null) {
            listener.onFail("");
            return;
        }
        String config = "";
        try {
            JSONObject mtopData = (JSONObject) mTopResponse.data.data;
            JSONObject routerJson = mtopData.getJSONObject("router");
            if (routerJson != null) {
                config = JSON.toJSONString(routerJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail(config);
            return;
        }
        if (!TextUtils.isEmpty(config)) {
            listener.onSuccess(routerName, config);
        } else {
            listener.onFail(config);
        }
    }

}
