package com.aliyun.alink.business.devicecenter;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tools.ALog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks to the local HTTP service of the Wi-Fi router: posts the JSON params and reports the JSON
 * reply. The address is routerUrl when set, else the DHCP gateway of the current Wi-Fi.
 */
public class RouterHttpClient {

    private static final String TAG = "AlinkDC_RouterHttpClient";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /** Path of the router's service under the gateway address. */
    static final String ROUTER_PATH = "/alink/router";

    /** Full address of the router's service; null means the DHCP gateway plus ROUTER_PATH. */
    public static volatile String routerUrl = null;

    private final Application context;

    private final OkHttpClient client = new OkHttpClient();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public RouterHttpClient(Application context) {
        this.context = context;
    }

    private String resolveUrl() {
        if (routerUrl != null) {
            return routerUrl;
        }
        if (context == null) {
            return null;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
        if (dhcp == null || dhcp.gateway == 0) {
            return null;
        }
        int g = dhcp.gateway;
        String ip = (g & 0xff) + "." + (g >> 8 & 0xff) + "." + (g >> 16 & 0xff) + "." + (g >> 24 & 0xff);
        return "http://" + ip + ROUTER_PATH;
    }

    /** Sends off the calling thread; the listener hears code 1 and the reply, or 0 on failure. */
    public void sendRequest(final RouterNameCallback2 listener, final String params) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String url = resolveUrl();
                if (url == null) {
                    listener.onResult(0, new HashMap());
                    return;
                }
                Request request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, params)).build();
                try (Response response = client.newCall(request).execute()) {
                    String body = response.body() == null ? null : response.body().string();
                    Map reply = body == null || body.isEmpty() ? new HashMap() : JSON.parseObject(body);
                    listener.onResult(response.isSuccessful() ? 1 : 0, reply);
                } catch (IOException | RuntimeException e) {
                    ALog.d(TAG, "sendRequest(): " + e.getMessage());
                    listener.onResult(0, new HashMap());
                }
            }
        });
    }
}
