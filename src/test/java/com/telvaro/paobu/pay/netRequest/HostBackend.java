package com.telvaro.paobu.pay.netRequest;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;

/**
 * Points the app's Retrofit services at a test backend (ApiClientFactory.setBaseUrl) and has them
 * hand their answers to the main thread, as Retrofit does on Android; on a JVM it answers on
 * OkHttp's threads, where screens that set their views from a callback would fail.
 */
public final class HostBackend {
    private HostBackend() {
    }

    public static void pointAt(String baseUrl) throws Exception {
        ApiClientFactory.setBaseUrl(baseUrl);
        Handler main = new Handler(Looper.getMainLooper());
        Field retrofit = ApiClientFactory.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, ApiClientFactory.getRetrofit().newBuilder().callbackExecutor(main::post).build());
    }
}
