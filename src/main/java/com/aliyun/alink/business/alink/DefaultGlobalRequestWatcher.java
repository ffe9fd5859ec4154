/*
 * Adjusts params of login and logout requests before they are sent; requests with a null or empty
 * method, or any other method, are left alone. For both methods it ensures a params map and adds
 * the device ID as "appid" when the app has not set one; login also gets env_tag "1" when
 * homeJsEnv is "test". The updated map is written back with setParams(), which clears the
 * request's cached JSON.
 */
package com.aliyun.alink.business.alink;

import android.text.TextUtils;

import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.SystemUtil;

import java.util.HashMap;

public class DefaultGlobalRequestWatcher implements IRequestWatcher {
    private final static String TAG = "DefaultRequestWatcher";

    public DefaultGlobalRequestWatcher() {
        //empty
    }

    protected void onLoginUser(ALinkRequest request) {
        HashMap<String, String> paramsMapFinal;
        try {
            // Unchecked cast: params that are not a HashMap throw here, the error is logged and
            // the request goes out unchanged.
            paramsMapFinal = (HashMap<String, String>) request.getParams();
            if(paramsMapFinal == null){
                paramsMapFinal = new HashMap<String, String>();
            }
        } catch (Exception e) {
            ALog.e(TAG, "onLoginUser()", e);
            return;
        }

        if("test".equals(ALinkConfigure.homeJsEnv)){
            paramsMapFinal.put("env_tag", "1");
        }

        String uuid = SystemUtil.getDeviceID();
        // An appid the caller already set wins; an empty device ID adds nothing.
        if (paramsMapFinal.get("appid") == null && !TextUtils.isEmpty(uuid)) {
            paramsMapFinal.put("appid", uuid);
        }

        // Needed when a new map was created above, and it clears the cached payload so the added
        // entries are serialised.
        request.setParams(paramsMapFinal);
    }

    protected void onLogoutUser(ALinkRequest request) {
        HashMap<String, String> paramsMapFinal;
        try {
            paramsMapFinal = (HashMap<String, String>) request.getParams();
            if(paramsMapFinal == null){
                paramsMapFinal = new HashMap<String, String>();
            }
        } catch (Exception e) {
            ALog.e(TAG, "onLogoutUser()", e);
            return;
        }

        String uuid = SystemUtil.getDeviceID();
        if (paramsMapFinal.get("appid") == null && !TextUtils.isEmpty(uuid)) {
            paramsMapFinal.put("appid", uuid);
        }

        request.setParams(paramsMapFinal);
    }

    @Override
    public void onRequest(ALinkRequest request) {
        if(null == request) {
            return;
        }

        String method = request.getMethod();
        if(TextUtils.isEmpty(method)) {
            return;
        }

        if(ALinkConstant.METHOD_LoginUser.equals(method)) { // login
            onLoginUser(request);
        }else if(ALinkConstant.METHOD_LogoutUser.equals(method)) { // logout
            onLogoutUser(request);
        }
    }
}
