package com.alibaba.wsf.client.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.wsf.client.android.DefaultAliServiceClientConfig;
import com.alibaba.wsf.client.android.IAliServiceClient;
import com.alibaba.wsf.client.android.RequestHandleExecption;
import com.alibaba.wsf.client.android.factory.AliServiceClientFactory;
import com.alibaba.wsf.client.android.util.PropertyHolder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AliServiceHttpClientTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void postsJsonWithSessionAndFailsOnServerError() throws Exception {
        String workPath = tmp.newFolder().getPath();
        new PropertyHolder(workPath + "/session", "session.http").save("s1");
        DefaultAliServiceClientConfig config = new DefaultAliServiceClientConfig();
        config.setProtocol("HTTP");
        config.setHost(server.url("/api").toString());
        config.setTempWorkPath(workPath);
        IAliServiceClient client = AliServiceClientFactory.createAliServiceClient(config);

        server.enqueue(new MockResponse().setResponseCode(200).setHeader("sessionId", "s2").setBody("{\"v\":5}"));
        server.enqueue(new MockResponse().setResponseCode(500));

        java.util.Map<?, ?> result = client.syncRequest(new HttpRequestBuilder.POSTBuilder().path("items")
            .body("application/json", java.util.Collections.singletonMap("k", "x")).build(), java.util.Map.class);
        assertEquals(5, ((Number) result.get("v")).intValue());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/api/items", recorded.getPath());
        assertEquals("s1", recorded.getHeader("sessionId"));
        assertEquals("{\"k\":\"x\"}", recorded.getBody().readUtf8());
        assertEquals("s2", new PropertyHolder(workPath + "/session", "session.http").get());

        try {
            client.syncRequest(new HttpRequestBuilder.GETBuilder().path("items").build(), java.util.Map.class);
            fail("a 500 reply was decoded");
        } catch (RequestHandleExecption expected) {
            assertEquals("500", expected.getMessage());
        }
    }
}
