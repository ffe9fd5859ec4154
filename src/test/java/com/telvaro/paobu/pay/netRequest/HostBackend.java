package com.telvaro.paobu.pay.netRequest;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Points the app's Retrofit services at a test backend as a device's network would: the base URL
 * (ApiClientFactory.setBaseUrl), and the hosts the services name in full (e.g. app.example)
 * resolved to the same server.
 */
public final class HostBackend {
    private HostBackend() {
    }

    /** A user of the backend stand-in (id, token "tok-" + id), signed in on the device; returns the stand-in's record of it. */
    public static com.google.gson.JsonObject signIn(int id) {
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("id", id);
        user.addProperty("token", "tok-" + id);
        backend.Backend.list("users").add(user);
        com.telvaro.paobu.application.SHUAApplication.setUserToken("tok-" + id);
        return user;
    }

    public static void pointAt(String baseUrl) throws Exception {
        ApiClientFactory.setBaseUrl(baseUrl);
        HttpUrl backend = HttpUrl.get(baseUrl);
        OkHttpClient client = ((OkHttpClient) ApiClientFactory.getRetrofit().callFactory()).newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build())
                        .build()))
                .build();
        Field retrofit = ApiClientFactory.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, ApiClientFactory.getRetrofit().newBuilder().client(client).build());
    }

    /**
     * Waits (10 s at most) until the services' client has no call left, then runs the main
     * thread's queue, where the answers are handed; again while an answer asked for more.
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = ((OkHttpClient) ApiClientFactory.getRetrofit().callFactory()).dispatcher();
        for (int round = 0; round < 20; round++) {
            for (int i = 0; i < 500 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
                Thread.sleep(20);
            }
            for (int i = 0; i < 5; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                return;
            }
        }
    }
}
