/*
 * Fetches app-wide settings and sport settings from the service, keeping the app settings in
 * public static fields that other code reads directly. loadConfig starts the config request with
 * the stored user token and tag 1, then at once starts the sport-config request through
 * loadSportConfig. Both replies arrive through anonymous ResultListener callbacks. Until a
 * successful reply with a non-null inner config is handled, the fields keep their declared
 * defaults, and failures or exceptions leave them as they were.
 */
package com.telvaro.paobu.pay.netRequest.api;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.config.ConfigData;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.ApiExecutor;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.List;

import retrofit2.Call;

public class AppConfigApi  extends ApiExecutor {
    public static boolean tabActivityView = true;//活动页面是否显示
    public static boolean uploadLog = false;//是否要上传日志

    //是否显示食谱，默认不显示
    public static boolean showRecipe = false;
    /**
     * Stays null until a config reply supplies it.
     */
    public static String outdoorPicture;
    public static boolean dhm = false;
    /**
     * 获取app的设置
     */
    public static Call<MobBaseEntity<ConfigData>> requestConfig(String token, final int tag, final ResultListener  listener) {
        Call<MobBaseEntity<ConfigData>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getAppConfig(token);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    public static void loadConfig() {
        ResultListener listener = new ResultListener() {
            @Override
            public void onFail(int tag, String error) {

            }

            @Override
            public void onSuccess(int tag, Object result) {
                // The try block swallows any exception, including a ClassCastException if the
                // result is not a ConfigData, so a bad payload leaves every flag at its previous
                // value.
                try {
                    ConfigData configData = (ConfigData) result;
                    if (configData != null && configData.getConfig() != null) {
                        tabActivityView = configData.getConfig().isTabActivityView();
                        // Integer flags map to booleans by equality with 1: a value of 1 gives
                        // true, while 0, 2 or any other number gives false.
                        uploadLog = (configData.getConfig().getUploadLog() == 1);
                        showRecipe = (configData.getConfig().isShowRecipe() == 1);
                        outdoorPicture = configData.getConfig().getOutdoorPicture();
                        dhm=configData.getConfig().isDhm();
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onSuccessList(int tag, List results) {

            }

        };

        // loadSportConfig is called right after this request is handed off rather than from
        // onSuccess, so the sport request starts without waiting for this one's result.
        requestConfig(SHUAApplication.loadUserToken(),1, listener);

        loadSportConfig();
    }
    /**
     * 获取运动设置
     */
    public static Call<MobBaseEntity<SportConfig>> requestSportConfig(String token, final int tag, final ResultListener  listener) {
        Call<MobBaseEntity<SportConfig>> call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getSportConfig(token);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    public static void loadSportConfig() {
        ResultListener listener = new ResultListener() {
            @Override
            public void onFail(int tag, String error) {

            }

            @Override
            public void onSuccess(int tag, Object result) {
                try {
                    SportConfig sportConfig = (SportConfig) result;
                    // A null result passes the cast and reaches setSportConfig as null; only a
                    // non-SportConfig object throws, and that exception is swallowed.
                    SHUAApplication.setSportConfig(sportConfig);
                } catch (Exception e) {

                }
            }

            @Override
            public void onSuccessList(int tag, List results) {

            }

        };

        requestSportConfig(SHUAApplication.loadUserToken(),1, listener);

    }


}
