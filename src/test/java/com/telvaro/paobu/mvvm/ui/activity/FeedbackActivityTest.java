package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Feedback from the settings screen: a phone number shorter than 11 digits is refused on the
 * phone, a complete form goes to feedback/add, and the screen closes once the server took it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{}}"));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        SHUAApplication.setUserInfo(null);
    }

    private static void type(FeedbackActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheFormAndClosesOnceTheServerTookIt() throws Exception {
        // As MineSettingActivity opens it (FeedbackActivity.start).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        type(activity, R.id.et_content, "belt slips");
        type(activity, R.id.et_contact, "Li");
        type(activity, R.id.et_phone, "1380000000");
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a 10-digit phone is refused before sending", 0, server.getRequestCount());

        type(activity, R.id.et_phone, "13800000000");
        activity.findViewById(R.id.tv_submit).performClick();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", sent.getMethod());
        assertEquals("/serviceApp/feedback/add", sent.getRequestUrl().encodedPath());
        assertEquals("Li", sent.getRequestUrl().queryParameter("name"));
        assertEquals("13800000000", sent.getRequestUrl().queryParameter("contact"));
        assertEquals("belt slips", sent.getRequestUrl().queryParameter("context"));
        assertEquals("1", sent.getRequestUrl().queryParameter("type"));
        assertEquals("tok-1", sent.getHeader("token"));
        for (int i = 0; i < 150 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
    }
}
