package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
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
import host.Treadmill;

/**
 * A marathon run on a connected treadmill, from its race to its record: 开始跑步 and the
 * disclaimer (agreeable once its countdown ran) open the race's route run, leaving it ends the
 * run, and its record is saved with the backend under the race, with the distance the treadmill ran.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonRunToRecordTest {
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
    public void marathonRunFromItsRaceEndsInItsSavedRecord() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            HostBackend.signIn(7);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
            SHUAApplication.setUserInfo(new Gson().fromJson(
                    "{\"id\":7,\"nickname\":\"Runner\",\"weight\":70,\"height\":175,\"birthday\":\"1990-01-01\",\"sex\":2,\"isFillData\":1}",
                    UserInfoBean.UserInfo.class));
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothConnectService.class),
                    Robolectric.setupService(BluetoothConnectService.class).onBind(null));
            BleManager.getInstance().addConnectListener(home);
            Treadmill.attach(app);
            BleManager.getInstance().connectByName(Treadmill.ADDRESS, null);
            idle(2);

            // the marathon list opens its first virtual-route race
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            MarathonRunDetailActivity.start(list, 1, 1);
            MarathonRunDetailActivity detail = Robolectric.buildActivity(MarathonRunDetailActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            HostBackend.settle();
            idle(1);
            detail.findViewById(R.id.tv_start).performClick();
            Dialog disclaimer = ShadowDialog.getLatestDialog();
            View agree = disclaimer.findViewById(R.id.tv_confirm);
            for (int i = 0; i < 100 && agree.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("已知晓并同意", ((TextView) agree).getText().toString());
            agree.performClick();
            idle(1);
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertNotNull("the race's run opens", next);
            assertEquals(MarathonRouteRunActivity.class.getName(), next.getComponent().getClassName());

            MarathonRouteRunActivity run = Robolectric.buildActivity(MarathonRouteRunActivity.class, next).setup().get();
            HostBackend.settle();
            idle(4);   // the treadmill counts down
            idle(90);
            // leaving the run: it asks, and 确定 ends it
            run.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            idle(8);
            next = shadowOf(run).getNextStartedActivity();
            while (next != null && !SportRecordDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(run).getNextStartedActivity();
            }
            assertNotNull("the record opens", next);

            Robolectric.buildActivity(SportRecordDetailActivity.class, next).setup();
            HostBackend.settle();
            idle(1);
            HostBackend.settle();
            assertEquals("the run is saved", 1, Backend.list("sportRecords").size());
            JsonObject saved = Backend.list("sportRecords").get(0).getAsJsonObject();
            assertEquals("under its race", "1", saved.get("marathonId").getAsString());
            double km = saved.get("kilometer").getAsDouble();
            assertTrue("distance " + km, km > 0 && km < 42.195);
        } finally {
            backend.stop();
        }
    }
}
