/*
 * Sends download requests through OkHttp: asynchronous GETs for a byte range and POSTs, both
 * handed to a Callback and returned as a cancellable Call, plus blocking GETs for the whole
 * resource. A single instance is created lazily on the first getInstance call and keeps one
 * OkHttpClient.Builder with 10-second connect, write and read timeouts. Every request builds a new
 * client from that builder, so a socket factory set by setCertificates affects only requests made
 * after that call.
 */
package com.telvaro.paobu.download.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManager {

    /**
     * Shared by every request method; setCertificates changes it in place.
     */
    private OkHttpClient.Builder clientBuilder;

    private HttpManager() {
        clientBuilder = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.
                SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS);
    }

    /**
     * 指定范围的Get请求
     */
    public Call enqueueRange(String url, long start, long end, Callback callback) {
        // Both ends of an HTTP range are inclusive, so start 0 and end 99 asks for 100 bytes.
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + start + "-" + end)
                .build();

        OkHttpClient build = clientBuilder.build();
        Call call = build.newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * 单例持有内部类
     */
    private static class SingletonHolder {
        private final static HttpManager instance = new HttpManager();

        static HttpManager getInstance() {
            return instance;
        }
    }

    public static HttpManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * post请求
     */
    public Call enqueuePost(String url, RequestBody requestBody, Map<String, String> headers, Callback callback) {
        Request.Builder builder = new Request.Builder().url(url).post(requestBody);
        // With a null or empty map the request keeps only OkHttp's defaults; otherwise
        // builder.headers replaces any headers set so far with one value per map key.
        if (null != headers && headers.size() > 0) {
            Headers.Builder headerBuilder = new Headers.Builder();
            for (String key : headers.keySet()) {
                headerBuilder.add(key, headers.get(key));
            }
            builder.headers(headerBuilder.build());
        }
        Request request = builder.build();
        Call call = clientBuilder.build().newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * 同步请求
     */
    public Response executeRange(String url) throws IOException {
        // An open range from byte 0 asks for the whole resource; the caller owns the returned
        // Response and must close it.
        Request request = new Request.Builder().url(url).header("Range", "bytes=0-").build();
        Call call = clientBuilder.build().newCall(request);
        return call.execute();
    }

    public Response executeResumeRange(String url, String ifRange) throws IOException {
        // If-Range makes the server honour the range only while the given ETag or date still
        // matches; otherwise it sends the full body.
        Request request = new Request.Builder().url(url).header("Range", "bytes=0-").
                header("If-Range", ifRange).build();
        Call call = clientBuilder.build().newCall(request);
        return call.execute();
    }

    /**
     * 设置证书
     *
     * @param certificates 证书
     */
    public void setCertificates(InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, which must happen before any entry is
            // added.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are "0", "1", "2" and so on in argument order, so each certificate gets
                // its own entry.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.
                    getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            //保存到context中
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            //得到sslSocketFactory
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            //设置到okhttp
            clientBuilder.sslSocketFactory(sslSocketFactory);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is rethrown; clientBuilder changes only after all of the steps have
            // succeeded.
            throw new IllegalStateException("Unable to set certificates", e);
        } finally {
            // Every stream is closed, on success or failure, so callers must not reuse them.
            for (InputStream certificate : certificates) {
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException ignored) {

                }
            }
        }
    }
}
