package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.activity.OTAUpgradeActivity;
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

import java.time.Duration;

import host.Treadmill;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The connected-device page with the treadmill connected and a newer firmware offered: a finger on
 * 可更新 opens the firmware update.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDeviceActivityTest {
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
    public void tapOnUpdatableOpensTheUpdate() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("smart-device/getUpdate")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"type\":1,\"status\":1,\"version\":\"V1.0.2\","
                            + "\"remark\":\"速度调节更平顺\",\"downloadUrl\":\"" + server.url("/firmware/SH-T310_V1.0.2.bin") + "\"}}");
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        PreferenceUtils.putString(app, "user_token", "tok-1");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                Robolectric.setupService(BluetoothConnectService.class).onBind(null));
        Treadmill.attach(app);
        // the search connects the treadmill (V1.0.1) and the check offers V1.0.2
        AutoSearchActivity search = Robolectric.buildActivity(AutoSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(2);
        HostBackend.settle();
        idle(1);
        HostBackend.settle();

        ConnectedDeviceActivity page = Robolectric.buildActivity(ConnectedDeviceActivity.class).setup().get();
        TextView upgrade = page.findViewById(R.id.tv_upgrade);
        for (int i = 0; i < 10 && !"可更新".contentEquals(upgrade.getText()); i++) {
            idle(1);
        }
        assertEquals("可更新", upgrade.getText().toString());
        while (shadowOf(app).getNextStartedActivity() != null) { } // screens opened so far are not the tap's
        // a finger on the word: down and up at its middle, through the page's window
        View window = page.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        float x = upgrade.getWidth() / 2f, y = upgrade.getHeight() / 2f;
        for (View v = upgrade; v != window; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opens a screen", next);
        assertEquals(OTAUpgradeActivity.class.getName(), next.getComponent().getClassName());
    }
}
