package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.telvaro.paobu.fragment.SportTab.idle;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.fragment.SportTab;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import host.Band;
import host.Treadmill;

/**
 * A heart-rate run from the sport tab to its record, on a connected treadmill with the band beside
 * it: 心率跑 opens its form, start and the disclaimer open the run, holding stop ends it, and its
 * record, saved with the backend, shows the distance the treadmill ran and the heart rates the band
 * measured.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRunToRecordTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public SportTab phone = new SportTab();

    @Test
    public void heartRunFromTheSportTabEndsInItsSavedRecord() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            phone.signIn(backend,
                    "{\"id\":7,\"nickname\":\"Runner\",\"weight\":70,\"height\":175,\"birthday\":\"1990-01-01\",\"sex\":2,\"restHeartRate\":60,\"isFillData\":1}");
            phone.connect(app -> {
                Treadmill.attach(app);
                Band.attach(app);
            }, Treadmill.ADDRESS);

            // 心率跑 opens the form, on which the user connects the band (as its search does); then start, and agree
            Intent opened = SportTab.tap((byte) -15, "心率跑");
            assertEquals(HeartRunningConfirmActivity.class.getName(), opened.getComponent().getClassName());
            HeartRunningConfirmActivity form = Robolectric.buildActivity(HeartRunningConfirmActivity.class, opened).setup().get();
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
            assertEquals("no 保存失败/重试 once saved", View.GONE, record.findViewById(R.id.tv_retry).getVisibility());
            JsonObject saved = Backend.list("sportRecords").get(0).getAsJsonObject();
            assertEquals("5", saved.get("sportType").getAsString());
            double km = saved.get("kilometer").getAsDouble();
            assertTrue("distance " + km, km > 0);
            int maxHr = saved.get("maxHeartRate").getAsInt();
            // the band's wearer, from 68 at rest, rising as they run on the belt
            assertTrue("max heart rate " + maxHr, maxHr > Band.REST && maxHr < Band.MAX);
            assertEquals(String.valueOf((float) km), ((TextView) record.findViewById(R.id.tv_miles)).getText().toString());
            assertEquals(String.valueOf(maxHr), ((TextView) record.findViewById(R.id.tv_max_hr)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
