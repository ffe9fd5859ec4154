package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The marathon plan templates: the whole list is fetched at once, and a template opens the plan
 * screen with its id as a template.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateListActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("trainPlan/templateList")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":["
                        + "{\"id\":7,\"planName\":\"half\",\"planWeek\":12,\"sportDay\":4},"
                        + "{\"id\":9,\"planName\":\"full\",\"planWeek\":16,\"sportDay\":5}]}}");
            }
        });
        server.start();
        ApiClientFactory.setBaseUrl(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTemplatesAndOpensOneAsTemplatePlan() throws Exception {
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class).setup().get();
        for (int i = 0; i < 150 && activity.adapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, activity.adapter.getItemCount());
        RecordedRequest request = server.takeRequest();
        assertEquals("1", request.getRequestUrl().queryParameter("pageNo"));
        assertEquals("999", request.getRequestUrl().queryParameter("pageSize"));

        activity.adapter.getOnItemClickListener().onClick(activity.adapter, activity.getWindow().getDecorView(), 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarathonSportPlanActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9", started.getStringExtra("id"));
        assertTrue(started.getBooleanExtra("boolean", false));
    }
}
