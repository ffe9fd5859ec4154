package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.BluetoothConnectService;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The body-data form before a device run: it starts from the profile, refuses ages outside 15 to
 * 60, posts the form when closed, and keeps the form in the application when the post fails.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyDataActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserBodyInfo(null);
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, BluetoothConnectService.class);
        BluetoothConnectService service = Robolectric.setupService(BluetoothConnectService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BluetoothConnectService.class), service.onBind(bind));
        SHUAApplication.setUserInfo(new Gson().fromJson(
                "{\"id\":7,\"weight\":70,\"height\":0,\"birthday\":\"1990\",\"sex\":2}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Clicks, then lets the main loop run (ButterKnife drops a second click until it has). */
    private static void click(BodyDataActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(BodyDataActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void formStartsFromProfileChecksAgeAndIsKeptWhenThePostFails() throws Exception {
        BodyDataActivity activity = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        // Profile weight 70 gives a goal 5 kg lower; no height gives 172 cm; a year alone gets 01-01.
        assertEquals("70.0kg", text(activity, R.id.tv_body_now_weight));
        assertEquals("65.0kg", text(activity, R.id.tv_body_goal_weight));
        assertEquals("172cm", text(activity, R.id.tv_body_height));
        assertEquals("1990-01-01", text(activity, R.id.tv_body_birthday));
        assertEquals(activity.getString(R.string.male), text(activity, R.id.tv_body_sex));

        ShadowToast.reset();
        ((TextView) activity.findViewById(R.id.tv_body_birthday)).setText("2015-06-01");
        click(activity, R.id.btn_body_data_confirm);
        assertEquals(activity.getString(R.string.str_unfit_for_sport_tips), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((TextView) activity.findViewById(R.id.tv_body_birthday)).setText("1990-01-01");
        click(activity, R.id.btn_body_data_confirm);
        assertNull(ShadowToast.getLatestToast());

        click(activity, R.id.btn_body_data_cancel);
        assertTrue(activity.isFinishing());
        RecordedRequest post = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(post);
        assertTrue(post.getPath(), post.getPath().contains("sport/uploadUserBodyInfo"));
        // The form goes as url-encoded fields in the body.
        okhttp3.HttpUrl form = okhttp3.HttpUrl.get("http://form/?" + post.getBody().readUtf8());
        assertEquals("65.0", form.queryParameter("targetWeight"));
        assertEquals("0", form.queryParameter("sex"));
        UserBodyInfoBean kept = null;
        for (int i = 0; i < 150 && kept == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            kept = SHUAApplication.getUserBodyInfo();
            Thread.sleep(20);
        }
        assertNotNull(kept);
        assertEquals(172, kept.getHeight());
        assertEquals("65.0", kept.getTargetWeight());
        assertEquals(0, kept.getSex());
        assertEquals("40", kept.getMotionDuration());
    }

    @Test
    public void aYearOnlyBirthdayOpensTheBirthdayPicker() {
        BodyDataActivity activity = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.tv_body_birthday)).setText("1990");
        click(activity, R.id.tv_body_birthday);
        // The year is padded to 1990-01-01 before the picker reads month and day from it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAProfileCancelClosesTheFormWithDefaults() {
        SHUAApplication.setUserInfo(null);
        BodyDataActivity activity = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        assertEquals("70kg", text(activity, R.id.tv_body_now_weight));

        click(activity, R.id.btn_body_data_cancel);
        assertTrue(activity.isFinishing());
    }
}
