package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.mvvm.ui.fragment.SelectHeightFragment;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The first-login profile of a new user, just signed in by SMS code (no user cached yet): the
 * screen loads the user, 下一步 waits for a gender (picked by touching its figure) and a birthday;
 * then the profile is saved and the height step follows. A signed-in user whose profile lacks
 * its height (Home's 去完善) starts at the height step.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveInfoActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("getUserInfo")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"user\":{\"id\":12,\"mobile\":\"13800000012\",\"nickname\":\"用户0012\",\"sex\":0}}}");
                }
                if (request.getPath().contains("getMessageConfig")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"interest\":[{\"code\":\"1\",\"name\":\"跑步\"}]}}");
                }
                if (request.getPath().contains("user/editInfo")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"user\":" + request.getBody().clone().readUtf8() + "}}");
                }
                return new MockResponse().setBody("{\"code\":40400,\"message\":\"no\",\"messageEn\":\"no\"}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        // Each case starts as a fresh app does: no profile steps listed yet.
        java.lang.reflect.Field steps = UserInfoManager.class.getDeclaredField("mInstance");
        steps.setAccessible(true);
        steps.set(null, null);
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(null);
        SHUAApplication.getInstance().setNewUser(true);
    }

    @After
    public void tearDown() throws Exception {
        SHUAApplication.getInstance().setNewUser(false);
        server.shutdown();
    }

    /** A finger on the middle of the view. */
    private static void touch(View v) {
        long now = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewUserSavesGenderAndBirthdayAndGoesOnToHeight() throws Exception {
        ImproveInfoActivity activity = Robolectric.buildActivity(ImproveInfoActivity.class).setup().visible().get();
        HostBackend.settle();
        View next = activity.findViewById(R.id.tv_next);
        assertEquals("the steps' choices are loaded", 1, UserInfoManager.getInstance().getMessageConfigBean().interest.size());
        touch(activity.findViewById(R.id.iv_male));
        assertFalse("no birthday yet", next.isEnabled());

        activity.findViewById(R.id.bg_birthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());

        next.performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        while (save != null && !save.getPath().contains("user/editInfo")) {
            save = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertNotNull(save);
        assertTrue(save.getPath(), save.getPath().contains("user/editInfo"));
        // Read from a copy: the server may still be echoing this body back as its answer.
        JsonObject sent = JsonParser.parseString(save.getBody().clone().readUtf8()).getAsJsonObject();
        assertEquals(12, sent.get("id").getAsInt());
        assertEquals(2, sent.get("sex").getAsInt());
        assertFalse(sent.get("birthday").getAsString().isEmpty());
        // The save was received; settle waits until the client has handed its answer to the main
        // thread and runs that thread, where the answer commits the height step.
        HostBackend.settle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_content);
        assertTrue("the height step follows: " + shown + " (toast: " + ShadowToast.getTextOfLatestToast() + ")",
                shown instanceof SelectHeightFragment);

        // The weight step starts its ruler at the gender's default, and that is the weight kept
        // when the user goes on without moving it.
        shown.getView().findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_content);
        assertTrue("the weight step follows: " + shown, shown instanceof com.telvaro.paobu.mvvm.ui.fragment.SelectWeightFragment);
        assertEquals(Integer.valueOf(175), UserInfoManager.getInstance().getMessageInfoBean().height);
        assertEquals(65f, UserInfoManager.getInstance().getMessageInfoBean().weight, 0f);
    }

    @Test
    public void aSignedInUserWithoutHeightStartsAtTheHeightStep() throws Exception {
        SHUAApplication.getInstance().setNewUser(false);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":12,\"sex\":2,\"weight\":65.0}", UserInfoBean.UserInfo.class));
        ImproveInfoActivity activity = Robolectric.buildActivity(ImproveInfoActivity.class).setup().get();
        HostBackend.settle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_content);
        assertTrue("the height step comes first: " + shown, shown instanceof SelectHeightFragment);
    }

    @Test
    public void theHeightShownAtTheStartIsTheHeightKept() throws Exception {
        SHUAApplication.getInstance().setNewUser(false);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":12,\"sex\":0}", UserInfoBean.UserInfo.class));
        ImproveInfoActivity activity = Robolectric.buildActivity(ImproveInfoActivity.class).setup().visible().get();
        HostBackend.settle();
        activity.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(165), UserInfoManager.getInstance().getMessageInfoBean().height);
    }

    @Test
    public void thePersonalInfoInterestRowOpensTheInterestStepToSave() throws Exception {
        // As PersonalInfoActivity's 兴趣 row starts it (ImproveInfoActivity.start(activity, 2)).
        SHUAApplication.getInstance().setNewUser(false);
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImproveInfoActivity.class).putExtra("type", 2);
        ImproveInfoActivity activity = Robolectric.buildActivity(ImproveInfoActivity.class, intent).setup().visible().get();
        HostBackend.settle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_content);
        assertTrue("the interest step, not the profile's next step: " + shown,
                shown instanceof com.telvaro.paobu.mvvm.ui.fragment.SelectInterestFragment);
        android.widget.TextView save = shown.getView().findViewById(R.id.tv_next);
        assertEquals("保存", save.getText().toString());
        androidx.recyclerview.widget.RecyclerView choices = shown.getView().findViewById(R.id.recycler_view);
        assertEquals("the interests to choose from are listed", 1, choices.getAdapter().getItemCount());
    }
}
