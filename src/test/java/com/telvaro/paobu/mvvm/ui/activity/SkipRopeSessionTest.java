package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import host.SkipRope;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A timed rope session as the user runs it: the rope home connects a rope found by the bind screen,
 * the target screen starts a one-minute session on it, the rope counts, and the result screen
 * shows the session and uploads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipRopeSessionTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        SkipRope.attach(app);
    }

    @After
    public void tearDown() throws Exception {
        ICDeviceManager.shared().setBleHost(null);
        SHUAApplication.bleName = null;
        server.shutdown();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void timedSessionOnAConnectedRopeEndsOnTheResultScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[]}}"));
        ActivityController<SkipRopeDetailActivity> home = Robolectric.buildActivity(SkipRopeDetailActivity.class).setup();
        home.get().findViewById(R.id.tv_connect).performClick();
        SkipRopeBindActivity bind = next(home.get(), SkipRopeBindActivity.class);
        idleFor(1);
        RecyclerView found = bind.findViewById(R.id.list);
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();
        assertTrue(bind.isFinishing());
        idleFor(1);
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.group_connected).getVisibility());
        // The rope's Bluetooth name from the scan and the model it reports.
        assertEquals("Smart Rope S2", ((TextView) home.get().findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("S2", ((TextView) home.get().findViewById(R.id.tv_device_type)).getText().toString());

        home.get().findViewById(R.id.tv_target).performClick();
        SkipRopeTargetActivity target = next(home.get(), SkipRopeTargetActivity.class);
        // 自定义: a minute, on the custom duration's minute wheel.
        target.findViewById(R.id.tv_custom).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((WheelView) custom.findViewById(R.id.wv_column2)).setCurrentItem(0);
        custom.findViewById(R.id.tv_sure).performClick();
        target.findViewById(R.id.tv_start).performClick();
        SkippingRopeActivity skipping = next(target, SkippingRopeActivity.class);
        idleFor(30);
        assertEquals("60", ((TextView) skipping.findViewById(R.id.tv_value_1)).getText().toString());
        idleFor(31);
        assertEquals("00:00:00", ((TextView) skipping.findViewById(R.id.tv_remain)).getText().toString());

        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"sportId\":5}}"));
        SkipRopeResultActivity result = next(skipping, SkipRopeResultActivity.class);
        assertEquals("120", ((TextView) result.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("00:01:00", ((TextView) result.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("120", ((TextView) result.findViewById(R.id.tv_fast_freq)).getText().toString());
        assertEquals("Smart Rope S2", ((TextView) result.findViewById(R.id.tv_device_name)).getText().toString());
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        while (upload != null && !upload.getPath().contains("sport/saveSportRecord")) {
            upload = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertNotNull(upload);
        JSONObject sent = JSON.parseObject(upload.getBody().readUtf8());
        assertEquals("11", sent.getString("sportType"));
        assertEquals("120", sent.getString("jumpRopeNum"));
        assertEquals("60", sent.getString("longTime"));
        assertEquals("120", sent.getString("fastestFrequency"));
        assertEquals("Smart Rope S2-D0:3E:7D:00:2A:51", sent.getString("deviceUnionId"));
    }
}
