package com.telvaro.paobu.pay.netRequest;

import android.util.Log;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.NetworkUtils2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Notes in the log when a request goes out while the device has no network; the request still
 * goes on, so the cache rules of ApiClientFactory can answer it.
 */
public class NetworkInterceptor implements Interceptor {

    private static final String TAG = "NetworkInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils2.isNetworkAvailable(SHUAApplication.getInstance())) {
            Log.w(TAG, "no network for " + request.url());
        }
        return chain.proceed(request);
    }
}
