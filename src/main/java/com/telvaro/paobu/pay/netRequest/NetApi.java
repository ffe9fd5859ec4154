package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.login.LoginInfoBean;

import java.util.Map;

import retrofit2.Call;

/**
 * The sign-in requests of the password screens, answered through ApiExecutor: code 20000 gives
 * onSuccess(requestCode, data), anything else onFail.
 */
public class NetApi {

    private static final String BASE_URL = "https://app.service.example/serviceApp/";

    private NetApi() {
    }

    /**
     * Sets a new password with the reset token (params: token, password, confirmPassword) and
     * signs in with it; the data is the LoginInfoBean.
     */
    public static Call<MobBaseEntity<LoginInfoBean>> api_login(Map<String, String> params, int requestCode, ResultListener listener) {
        return ApiExecutor.enqueueWithCallback(ApiClientFactory.createApiService(BASE_URL).resetPassword(params), requestCode, listener);
    }

    /** Sets the signed-in user's password (params: the new password and its repeat). */
    public static Call<MobBaseEntity<Object>> api_setPassword(String token, Map<String, String> params, int requestCode, ResultListener listener) {
        return ApiExecutor.enqueueWithCallback((Call) ApiClientFactory.createApiService(BASE_URL).setPassword(token, params), requestCode, listener);
    }
}
