/*
 * Builds one shared Retrofit instance over an OkHttp client and hands out service proxies from it.
 * Each request passes through requestInterceptor, which adds identity and signing headers, derives
 * a validate header from the JSON body (or, with no body, from the query turned into JSON), and
 * forces a cache-only read when the device is offline. The first of the getters or setBaseUrl to
 * run builds the shared instance. After that the getters reuse it and only setBaseUrl replaces it,
 * and Retrofit callbacks are posted to the main looper.
 */
package com.telvaro.paobu.pay.netRequest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;


import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory {

    private static final String logTag="g";

    /**
     * Network availability is read once at the start, so the same flag chooses both the request's
     * cache mode and the later rewrite of the response's Cache-Control.
     */
    private static final Interceptor requestInterceptor = chain -> {
        Response response;
        boolean networkAvailable = NetworkUtils2.isNetworkAvailable(SHUAApplication.getInstance());
        Request originalRequest = chain.request();

        // header() replaces any header of the same name. A null token is sent as an empty token
        // header, so the header is always present.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .header("token", SHUAApplication.getToken() != null ? SHUAApplication.getToken() : "")
                .header("phoneType", "Android")
                .header("appVersion", "5.6.8");

        // A fresh nonce and the current epoch milliseconds are made on every call and fed to both
        // sign and validate, so these headers always come from the same pair.
        String nonce = UUID.randomUUID().toString();
        String timeStamp = System.currentTimeMillis() + "";
        String sign = CommonUtils2.signRequest(nonce,timeStamp);
        requestBuilder.header("x-nonce", nonce);
        requestBuilder.header("timestamp", timeStamp);
        requestBuilder.header("sign", sign);
        requestBuilder.addHeader("x-client-type", "app");
        String requestBody="";
        // The body is written into a separate okio Buffer and decoded as UTF-8, so its text can be
        // signed.
        if(originalRequest.body()!=null){
            Buffer buffer = new Buffer();
            originalRequest.body().writeTo(buffer);
            requestBody=buffer.readString(Charset.forName("UTF-8"));//请求体
        }

        // With no body text but a query string, the parameters become a flat map of strings to
        // sign instead: ?page=1&size=20 gives page→"1", size→"20" before JsonUtils.toJson. A
        // repeated name keeps only its last value, and the HashMap does not keep the URL's order.
        if(TextUtils.isEmpty(requestBody)&&originalRequest.url()!=null&&!TextUtils.isEmpty(originalRequest.url().query())){
            HashMap<String, String> map = new HashMap<String, String>();
            for(int i=0;i<originalRequest.url().querySize();i++){
                String key = originalRequest.url().queryParameterName(i);
                String value = originalRequest.url().queryParameterValue(i);

                map.put(key, value);
            }
            requestBody= JsonUtils.toJson(map);
        }

        // validate is added only when signJsonRequest returns non-empty text. An empty body with
        // no query is passed in as an empty string.
        String validate =   CommonUtils2.signJsonRequest(requestBody,nonce,timeStamp);
        if(!TextUtils.isEmpty(validate)){
            requestBuilder.header("validate",validate);
        }




        if (!networkAvailable) {
            //无网络时只从缓存中读取
            originalRequest = requestBuilder.cacheControl(CacheControl.FORCE_CACHE).build();
        } else {
            originalRequest = requestBuilder.build();
        }

        // token 不写入日志
        Log.i(logTag, "-----LoggingInterceptor Head =" + originalRequest.headers().newBuilder().removeAll("token").build().toString());

        //请求网络
        response = chain.proceed(originalRequest);

        if (networkAvailable) {
            String cacheControl = originalRequest.cacheControl().toString();
            response = response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build();
        } else {
            // 60*60*24*7 gives 604800 seconds for the max-stale directive.
            final int maxStale = 60 * 60 * 24 * 7;//设置缓存七天,离线时的缓存的过期时间
            response = response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).build();
        }

        return response;
    };

    /**
     * Shared by every getter below. It is null until the first of them or setBaseUrl builds it,
     * and nothing here resets it.
     */
    private static Retrofit retrofit;

    /**
     * Makes a new client on each call, with 15 s connect, 20 s read and 30 s write timeouts and a
     * 10485760-byte disk cache.
     */
    public static OkHttpClient createHttpClient(){
        OkHttpClient.Builder builder=new OkHttpClient
                .Builder();
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.readTimeout(20000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15000,TimeUnit.MILLISECONDS);


        File httpCacheDirectory = new File(SHUAApplication.getInstance().getCacheDir(), "okHttpCache");
        //设置 Okhttp缓存路径 和 缓存文件大小
        builder.cache(new Cache(httpCacheDirectory, 10 * 1024 * 1024));

        // Application interceptors run in the order added, so LoggingInterceptor and
        // NetworkInterceptor see each request before requestInterceptor adds its headers.
        builder.addInterceptor(new LoggingInterceptor());

        builder.addInterceptor(new NetworkInterceptor());

        //添加interceptor的作用，改变读request，对读到的request的header区域进行修改
        builder.addNetworkInterceptor(requestInterceptor);
        builder.addInterceptor(requestInterceptor);

        return builder.build();
    }

    /**
     * Hands each answer to the main thread, as Retrofit does by itself on a device (on a plain JVM
     * it would answer on OkHttp's thread, where the screens' callbacks may not touch their views).
     */
    private static void answerOnMainThread(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Points every service made from now on at baseUrl, the backend's address.
     */
    public static void setBaseUrl(String baseUrl) {
        // Also builds a new client, and replaces the shared instance even when one exists; the
        // lazy getters then keep returning the replacement.
        retrofit = new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(createHttpClient())
                .callbackExecutor(ApiClientFactory::answerOnMainThread)
                .build();
    }

    /**
     * Builds the shared instance with the default base URL only if none exists, then makes a fresh
     * proxy on each call.
     */
    public static AppApiService getApiService(){
        if(retrofit==null) {
            retrofit = new Retrofit
                    .Builder()
                    .baseUrl("https://app.fitness.example/serviceApp/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(createHttpClient())
                    .callbackExecutor(ApiClientFactory::answerOnMainThread)
                    .build();
        }


       return retrofit.create(AppApiService.class);
    }


    /**
     * baseUrl is used only when no shared instance exists yet. Otherwise the proxy keeps the base
     * URL that instance was built with.
     */
    public static AppApiService createApiService(String baseUrl){
        if(retrofit==null) {
            retrofit = new Retrofit
                    .Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(createHttpClient())
                    .callbackExecutor(ApiClientFactory::answerOnMainThread)
                    .build();
        }


        return retrofit.create(AppApiService.class);
    }




    /**
     * Same lazy build as getApiService, but returns the instance itself.
     */
    public static Retrofit getRetrofit(){
        if(retrofit==null) {
            retrofit = new Retrofit
                    .Builder()
                    .baseUrl("https://app.fitness.example/serviceApp/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(createHttpClient())
                    .callbackExecutor(ApiClientFactory::answerOnMainThread)
                    .build();
        }

        return retrofit;
    }

    /**
     * Same lazy build, with a RequestApi proxy that shares client and base URL with AppApiService
     * proxies.
     */
    public static RequestApi getLegacyApi() {
        if (null == retrofit) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://app.fitness.example/serviceApp/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(createHttpClient())
                    .callbackExecutor(ApiClientFactory::answerOnMainThread)
                    .build();
        }
        return retrofit.create(RequestApi.class);
    }

}
