package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.aliLivePlayer.AliyunLiveView;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.BluetoothConnectService;

import backend.Backend;

import org.eclipse.paho.android.service.MqttService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Live classes from their detail page: one that has not begun is reserved (and shows so), one that
 * is on opens the live screen playing the room's stream.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = HostBackend.signIn(9);
        user.addProperty("mobile", "13800000009");
        // A phone with Bluetooth LE (the live screen looks for a treadmill), and the live chat's
        // service, bound as the device binds the app's own services.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        android.app.Application app = RuntimeEnvironment.getApplication();
        MqttService chat = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setClassName(app, MqttService.class.getName()),
                new ComponentName(app, MqttService.class), chat.onBind(new Intent()));
        BluetoothConnectService ble = Robolectric.buildService(BluetoothConnectService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, BluetoothConnectService.class),
                new ComponentName(app, BluetoothConnectService.class), ble.onBind(new Intent()));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static LiveDetailActivity open(int liveId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("liveId", liveId);
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        HostBackend.settle();
        return detail;
    }

    private static String button(LiveDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_live_btn)).getText().toString();
    }

    @Test
    public void reservesAComingClassAndWatchesOneThatIsOn() throws Exception {
        // Seeded: room 202 begins in two and a half hours, room 201 began five minutes ago.
        LiveDetailActivity coming = open(202);
        assertEquals("立即预约", button(coming));
        coming.findViewById(R.id.ll_btn).performClick();
        HostBackend.settle();
        assertEquals("已预约", button(coming));
        JsonArray reservations = Backend.list("liveReservations");
        assertEquals(1, reservations.size());
        assertEquals(202, reservations.get(0).getAsJsonObject().get("roomId").getAsInt());
        assertEquals("已预约", button(open(202)));

        LiveDetailActivity on = open(201);
        assertEquals("直播中，立即训练", button(on));
        on.findViewById(R.id.ll_btn).performClick();
        Intent watch = shadowOf(on).getNextStartedActivity();
        assertEquals(WatchLiveActivity.class.getName(), watch.getComponent().getClassName());
        ActivityController<WatchLiveActivity> screen = Robolectric.buildActivity(WatchLiveActivity.class, watch).setup();
        WatchLiveActivity live = screen.get();
        HostBackend.settle();
        assertFalse(live.isFinishing());
        assertEquals("rtmp://live.example/app/room201_hd",
                ((AliyunLiveView) live.findViewById(R.id.live_view_aliyun)).getVodPlayUrl());
        // Once the stream plays, the class's time counts on each second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("00:00:03", ((TextView) live.findViewById(R.id.id_tv_time)).getText().toString());
        // and shows once the controls hide themselves (5 s), the cast tip being closed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(live.findViewById(R.id.id_tv_time).isShown());
        // Back asks whether to go on; the dialog's continue button has its word.
        live.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("继续", ((TextView) exit.findViewById(R.id.tv_confirm)).getText().toString());
        // Leaving the class stops its polling and reports the user offline.
        screen.pause().stop().destroy();
        HostBackend.settle();
    }
}
