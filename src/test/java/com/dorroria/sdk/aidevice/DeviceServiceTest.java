package com.dorroria.sdk.aidevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorroria.sdk.aidevice.model.DeviceHome;
import com.valsarex.telvaro.ConstansDevice;
import com.valsarex.telvaro.net.BaseBean;
import com.valsarex.telvaro.net.NetworkApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The AI device home asks the device server (ConstansDevice.baseUrl) for its lists over the
 * phone's network, here the JVM's proxy setting, which sends every host but localhost on.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceServiceTest {

    @Test
    public void deviceHomeListsComeFromTheDeviceServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"featured\":[{\"id\":1,\"name\":\"入门骑行\"}]}}"));
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            NetworkApi.getInstance().init(ConstansDevice.INSTANCE.getBaseUrl());
            BaseBean<DeviceHome> home = NetworkApi.getInstance().get(DeviceService.class).getDeviceHome("动感单车").execute().body();

            assertEquals("入门骑行", home.getData().getFeatured().get(0).getName());
            RecordedRequest request = server.takeRequest();
            assertTrue(request.getRequestLine(), request.getRequestLine().startsWith("GET " + ConstansDevice.INSTANCE.getBaseUrl() + "device/home?type="));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.shutdown();
        }
    }
}
