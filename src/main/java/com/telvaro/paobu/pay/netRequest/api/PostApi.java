/*
 * Wraps four service endpoints for form posts, JSON posts and multipart uploads, each handing its
 * raw Call with the caller's tag and listener to ApiExecutor.enqueueWithCallback.
 */
package com.telvaro.paobu.pay.netRequest.api;

import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.ApiExecutor;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class PostApi extends ApiExecutor {
    /**
     * 提交表单参数
     */
    public static void postFields(String token, Map<String, Object> options,final int tag,final ResultListener listener) {
        // Returns void, so the Call from enqueueWithCallback is dropped and the caller cannot
        // cancel it; results arrive only through the listener. The options map goes to
        // getOtherDynamicList.
        Call call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").getOtherDynamicList(token, options);
        ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 提交JSON参数
     */
    public static Call postJson(String token, com.google.gson.JsonObject jsonObject,final int tag,final ResultListener listener) {
        Call call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").saveDynamic(token, jsonObject);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }

    /**
     * 上传文件
     */
    public static Call uploadPart(String token, MultipartBody.Part file, final int tag, final ResultListener listener) {
        // uploadPart and uploadPartAsync go through the same executor call and differ only in
        // endpoint, uploadFile versus uploadVideo, and in whether the Call is returned.
        Call call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").uploadFile(token, file);
        return ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
    /**
     * 上传文件
     */
    public static void uploadPartAsync(String token, MultipartBody.Part file, final int tag, final ResultListener listener) {
        Call call = ApiClientFactory.createApiService("https://api.service.example/serviceApp/").uploadVideo(token, file);
         ApiExecutor.enqueueWithCallback(call,tag,listener);
    }
}
