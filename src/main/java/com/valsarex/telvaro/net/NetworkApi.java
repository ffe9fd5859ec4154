package com.valsarex.telvaro.net;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the AI-device screens: init sets the base URL, setHeaders the headers every
 * request carries, and in debug mode requests and responses are logged.
 */
public class NetworkApi {
    private static volatile NetworkApi instance;

    private boolean isDebug;
    private String baseUrl;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private OkHttpClient client;

    public static NetworkApi getInstance() {
        if (instance == null) {
            synchronized (NetworkApi.class) {
                if (instance == null) {
                    instance = new NetworkApi();
                }
            }
        }
        return instance;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public synchronized void setDebug(boolean debug) {
        if (isDebug != debug) {
            isDebug = debug;
            client = null;
            retrofits.clear();
        }
    }

    public synchronized void init(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public synchronized void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        this.headers.putAll(headers);
    }

    public <T> T get(Class<T> service) {
        return get(service, baseUrl);
    }

    public synchronized <T> T get(Class<T> service, String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    private OkHttpClient getClient() {
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        synchronized (NetworkApi.this) {
                            for (Map.Entry<String, String> header : headers.entrySet()) {
                                if (header.getValue() != null) {
                                    builder.header(header.getKey(), header.getValue());
                                }
                            }
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(logging)
                    .build();
        }
        return client;
    }
}
