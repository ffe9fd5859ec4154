package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.manager.BleConnectCallback;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.service.BluetoothConnectService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;
import host.Band;
import host.Treadmill;

/**
 * A heart-rate run from its form to its record, on a connected treadmill with the band beside it:
 * start and the disclaimer open the run, holding stop ends it, and its record, saved with the
 * backend, shows the distance the treadmill ran and the heart rates the band measured.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRunToRecordTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The main screen's connect listener, which the app has registered behind the sport pages. */
    private final BleConnectCallback home = new BleConnectCallback() {
        @Override
        public void onStartConnect() {
        }

        @Override
        public void onConnectFail(ShDevice device, BleException exception) {
        }

        @Override
        public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
        }
    };

    @After
    public void tearDown() {
        BleManager.getInstance().removeConnectListener(home);
        BleManager.getInstance().disConnected();
        SHUAApplication.setUserInfo(null);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void heartRunFromItsFormEndsInItsSavedRecord() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            SHUAApplication.setUserInfo(new Gson().fromJson(
                    "{\"id\":7,\"nickname\":\"Runner\",\"weight\":70,\"height\":175,\"birthday\":\"1990-01-01\",\"sex\":2,\"restHeartRate\":60}",
                    UserInfoBean.UserInfo.class));
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                    Robolectric.setupService(BluetoothConnectService.class).onBind(null));
            BleManager.getInstance().addConnectListener(home);
            Treadmill.attach(app);
            Band.attach(app);
            BleManager.getInstance().connectByName(Treadmill.ADDRESS, null);
            idle(2);

            // the form, on which the user connects the band (as its search does); then start, and agree
            HeartRunningConfirmActivity form = Robolectric.buildActivity(HeartRunningConfirmActivity.class).setup().get();
            HostBackend.settle();
            BleManager.getInstance().connect(new ShDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Band.ADDRESS)));
            idle(2);
            assertEquals("开始运动", ((TextView) form.findViewById(R.id.tv_action)).getText().toString());
            form.new ClickHandler().onStartClicked(null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            idle(1);
            Intent next = shadowOf(form).getNextStartedActivity();
            assertNotNull("the run opens", next);
            assertEquals(NewHeartRunningActivity.class.getName(), next.getComponent().getClassName());

            NewHeartRunningActivity run = Robolectric.buildActivity(NewHeartRunningActivity.class, next).setup().get();
            idle(4);   // the treadmill counts down
            idle(90);
            View stop = run.findViewById(R.id.ivStop);
            long t = SystemClock.uptimeMillis();
            stop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            idle(3);
            idle(5);
            next = shadowOf(run).getNextStartedActivity();
            while (next != null && !HeartRunSportRecordActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(run).getNextStartedActivity();
            }
            assertNotNull("the record opens", next);

            HeartRunSportRecordActivity record = Robolectric.buildActivity(HeartRunSportRecordActivity.class, next).setup().get();
            HostBackend.settle();
            idle(1);
            HostBackend.settle();
            assertEquals("the run is saved", 1, Backend.list("sportRecords").size());
            JsonObject saved = Backend.list("sportRecords").get(0).getAsJsonObject();
            assertEquals("5", saved.get("sportType").getAsString());
            double km = saved.get("kilometer").getAsDouble();
            assertTrue("distance " + km, km > 0);
            int maxHr = saved.get("maxHeartRate").getAsInt();
            // the band's wearer, from 68 at rest, rising as they run
            assertTrue("max heart rate " + maxHr, maxHr > 68 && maxHr <= Band.rate());
            assertEquals(String.valueOf((float) km), ((TextView) record.findViewById(R.id.tv_miles)).getText().toString());
            assertEquals(String.valueOf(maxHr), ((TextView) record.findViewById(R.id.tv_max_hr)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
