package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.ConnectedDeviceActivity;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import host.Treadmill;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Updating the treadmill's firmware from the settings' update entry with no machine connected: the
 * search connects the treadmill, the firmware check finds a newer version and the tips screen opens;
 * the connected machine's page offers it as 可更新 too; the tips' update leads to the update screen, which downloads the firmware and sends it to the treadmill
 * over YMODEM, and reports the update done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OTAUpgradeActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        BleManager.getInstance().disConnected();
        server.shutdown();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firmwareIsFoundDownloadedAndSentToTheTreadmill() throws Exception {
        byte[] firmware = new byte[2500];
        byte[] head = "P0002_P0006_SH-T310_V1.0.2_20240301\n".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = i < head.length ? head[i] : (byte) ('0' + i % 10);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("smart-device/getUpdate")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"type\":1,\"status\":1,\"version\":\"V1.0.2\","
                            + "\"remark\":\"速度调节更平顺\",\"downloadUrl\":\"" + server.url("/firmware/SH-T310_V1.0.2.bin") + "\"}}");
                }
                if (path.endsWith("/firmware/SH-T310_V1.0.2.bin")) {
                    return new MockResponse().setBody(new Buffer().write(firmware));
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        Application app = RuntimeEnvironment.getApplication();
        // frames come as the clock moves (the search's ripple animation repeats without end)
        ShadowChoreographer.setPaused(true);
        PreferenceUtils.putString(app, "user_token", "tok-1");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);

        // the settings' update entry with no machine connected opens the search
        ActivityController<MineSettingActivity> settingsScreen = Robolectric.buildActivity(MineSettingActivity.class).setup();
        settingsScreen.get().findViewById(R.id.miv_ota).performClick();
        Intent searchIntent = shadowOf(settingsScreen.get()).getNextStartedActivity();
        settingsScreen.pause().stop();
        assertEquals(AutoSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        AutoSearchActivity search = Robolectric.buildActivity(AutoSearchActivity.class, searchIntent).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(2);
        HostBackend.settle();
        idle(1);
        HostBackend.settle();
        idle(2);
        Intent tipsIntent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the firmware check's answer opens the tips", tipsIntent);
        assertEquals(OTATipsActivity.class.getName(), tipsIntent.getComponent().getClassName());

        // the connected machine's page offers it too: a finger on 可更新 opens the update
        ActivityController<ConnectedDeviceActivity> pageScreen = Robolectric.buildActivity(ConnectedDeviceActivity.class).setup();
        TextView updatable = pageScreen.get().findViewById(R.id.tv_upgrade);
        for (int i = 0; i < 10 && !"可更新".contentEquals(updatable.getText()); i++) {
            idle(1);
        }
        assertEquals("可更新", updatable.getText().toString());
        View window = pageScreen.get().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        float x = updatable.getWidth() / 2f, y = updatable.getHeight() / 2f;
        for (View v = updatable; v != window; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
        assertEquals(OTAUpgradeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        pageScreen.pause().stop().destroy();

        OTATipsActivity tips = Robolectric.buildActivity(OTATipsActivity.class, tipsIntent).setup().get();
        tips.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(tips).getNextStartedActivity();
        assertEquals(OTAUpgradeActivity.class.getName(), next.getComponent().getClassName());

        OTAUpgradeActivity upgrade = Robolectric.buildActivity(OTAUpgradeActivity.class, next).setup().get();
        TextView status = upgrade.findViewById(R.id.tv_status);
        upgrade.findViewById(R.id.tv_upgrade).performClick();
        RecordedRequest download;
        do {
            download = server.takeRequest(10, TimeUnit.SECONDS);
        } while (download != null && !download.getPath().startsWith("/firmware/"));
        assertEquals("/firmware/SH-T310_V1.0.2.bin", download.getPath());
        // the download runs on the client's thread and hands its progress to the main thread;
        // meanwhile the treadmill, no longer asked for its status, waits for an image
        for (int i = 0; i < 500 && !"更新成功".contentEquals(status.getText()); i++) {
            idle(1);
            Thread.sleep(10);
        }
        assertEquals("更新成功", status.getText().toString());
        assertArrayEquals("the treadmill holds the image", firmware, Treadmill.machine.receivedImage);
        assertTrue(Treadmill.machine.firmware.contains("V1.0.2"));
    }
}
