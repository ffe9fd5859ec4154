/*
 * Talks to a router over HTTP through one shared instance and reports results as JSON strings.
 * requestRouterNameInfo and requestRouterUUID each store the caller's callback, build a JSON body
 * with a "method" field, and pass it with their listener to a RouterHttpClient that is created on
 * first use. The static dispatch methods deliver a result code and response map to
 * handleNameInfoResult or handleUuidResult. These serialize the map and call success when the code
 * is 1, and error otherwise. initContext should run before any request, because the HTTP client
 * and the Wi-Fi lookup both use the stored Application.
 */
package com.aliyun.alink.business.devicecenter.devicediscovery.routerdevice;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.RouterNameCallback2;
import com.aliyun.alink.business.devicecenter.RouterMessageHandler;
import com.aliyun.alink.business.devicecenter.RouterNameInfoListener;
import com.aliyun.alink.business.devicecenter.RouterUuidListener;
import com.aliyun.alink.business.devicecenter.PasswordCipher;
import com.aliyun.alink.business.devicecenter.RouterHttpClient;

import java.util.HashMap;
import java.util.Map;

public class RouterBizLogic {

    /**
     * Set only by initContext. While it is null, requestWifiLevel returns null and any HTTP client
     * is built with a null context.
     */
    private static Application context;

    private RouterHttpClient httpClient = null;

    private Handler handler;

    /**
     * Only the latest callback per request kind is held, so a second request made before the first
     * reply arrives receives both results.
     */
    private RouterBizCallback nameInfoCallback;
    private RouterBizCallback uuidCallback;

    /**
     * Built once in the constructor with this instance and reused for every request of the
     * matching kind.
     */
    private RouterNameCallback2 nameInfoListener;
    private RouterNameCallback2 uuidListener;


    public static Handler getHandler(RouterBizLogic logic ) {
        return logic.handler;
    }


    /**
     * Static entry points that let code outside this class hand a reply to the private handlers of
     * a given instance.
     */
    public static void dispatchUuidResult(RouterBizLogic logic, int code, Map response){
        logic.handleUuidResult(code, response);
    }

    public static void dispatchNameInfoResult(RouterBizLogic logic, int code, Map response){
        logic.handleNameInfoResult(code, response);
    }


    /**
     * A missing callback drops the result. If serialization throws, the callback still fires, but
     * with an empty string.
     */
    private void handleNameInfoResult(int code, Map response) {
        if( null != nameInfoCallback ) {
            String result = "";
            try{
                result = JSON.toJSONString(response);
            }catch (Exception e){
            }
            if( code == 1 ) {
                nameInfoCallback.success(result);
            }else{
                nameInfoCallback.error(result);
            }
        }
    }



    /**
     * For code 1, copies the reply and decrypts data.uuidSec into a new "uuid" key. For example,
     * {"data":{"uuidSec":S}} becomes {"data":{"uuidSec":S,"uuid":decrypt(S)}}. If data is not a
     * map, has no uuidSec, or any step throws, the raw reply is still passed to success.
     */
    private void handleUuidResult(int code, Map response) {
        if( null != uuidCallback ) {
            if( code == 1 ) {
                boolean result = false;
                try {
                    // The outer map and the nested data map are both copied before the uuid entry
                    // is added, so the caller's response map is left unchanged.
                    Map responseClone = new HashMap(response);
                    Object data = responseClone.get("data");
                    if( null != data && (data instanceof Map) ) {
                        Map dataClone = new HashMap((Map)data);
                        Object encryUuid = dataClone.get("uuidSec");
                        if( null != encryUuid ) {
                            String uuid = PasswordCipher.decrypt( encryUuid.toString() );
                            dataClone.put("uuid" , uuid);
                            responseClone.put("data" , dataClone);
                            String result2 = JSON.toJSONString( responseClone );
                            uuidCallback.success(result2);
                            // Set only after success returns. An exception from decrypt, from
                            // serialization or from the callback itself therefore leads to the
                            // fallback call below.
                            result = true;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(!result){
                    String result2 = "";
                    try {
                        result2 = JSON.toJSONString(response);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    uuidCallback.success(result2);
                }
            }else{
                String result = "";
                try {
                    result = JSON.toJSONString(response);
                }catch (Exception e){
                    e.printStackTrace();
                }
                uuidCallback.error(result);
            }
        }
    }



    /**
     * The holder class is initialized on the first getInstance call, so the instance and its
     * listeners are created lazily and only once per class loader.
     */
    static class InstanceHolder{
        private static RouterBizLogic INSTANCE = new RouterBizLogic();

        public static RouterBizLogic get(){
            return INSTANCE;
        }
    }

    public static RouterBizLogic getInstance(){
        return InstanceHolder.get();
    }

    /**
     * Calling getInstance here forces the singleton to be built as soon as the context is stored.
     */
    public static void initContext(Application contxt) {
        context = contxt;
        getInstance();
    }


    /**
     * The handler and both listeners receive this instance so that replies can be routed back to
     * it.
     */
    private RouterBizLogic(){
        handler = new RouterMessageHandler(this);
        nameInfoListener = new RouterNameInfoListener(this);
        uuidListener = new RouterUuidListener(this);
    }



    public void requestRouterNameInfo(RouterBizCallback callback){
        this.nameInfoCallback = callback;
        Map requestData = new HashMap();
        requestData.put("method" , "getDevInfo");
        String params = JSON.toJSONString(requestData);
        // The client is created once, with whatever context is set at that moment, and reused by
        // both request kinds.
        if( null == httpClient ){
            httpClient = new RouterHttpClient( context );
        }
        httpClient.sendRequest(nameInfoListener , params );
    }


    public void requestRouterUUID(RouterBizCallback callback , String password ){
        this.uuidCallback = callback;
        Map requestData = new HashMap();
        requestData.put("method" , "getUuid");


        // A null password is replaced with the empty string before encryption, so encrypt always
        // receives a non-null value.
        if( null == password )  password = "";
        String pwSec = PasswordCipher.encrypt(password);
        String encryptKey = "";
        requestData.put("secKey" ,encryptKey);
        requestData.put("pwSec" , pwSec);
        String params = JSON.toJSONString(requestData);
        if( null == httpClient ){
            httpClient = new RouterHttpClient( context );
        }
        httpClient.sendRequest(uuidListener , params);
    }


    /**
     * Returns null without a context and an empty string if any lookup step throws. Otherwise it
     * returns {"wifilevel":n}, where n is the RSSI bucketed into five levels, so n is from 0 to 4.
     */
    public String requestWifiLevel(){
        String result = null;
        if( null != context ) {
            result = "";
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                int level = WifiManager.calculateSignalLevel(connectionInfo.getRssi(), 5);
                Map response = new HashMap();
                response.put("wifilevel", Integer.valueOf(level));
                result = JSON.toJSONString(response);
            } catch (Exception e) {
            }
        }
        return result;
    }


    /**
     * Receives each reply as a JSON string. error gets the serialized response, not a message.
     */
    public static interface RouterBizCallback{
        public void success(String resultJson);
        public void error(String error);
    }
}
