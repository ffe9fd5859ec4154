package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.TreadmillData;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HeartRunningParam;
import com.telvaro.paobu.databinding.ActivityNewHeartRunningBinding;
import com.telvaro.paobu.databinding.viewmodel.TrainViewModel;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.utils.FormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.Band;
import host.Treadmill;

/**
 * Heart-rate run on a treadmill: the plan clock follows the treadmill's time while no asked-for
 * speed is outstanding, whatever program mode the treadmill reports; the run's rows show the
 * treadmill's speed, time and pace; a band connected beside the
 * treadmill puts its heart rate on the screen while the treadmill stays the run's device.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHeartRunningActivityTest {

    @Test
    public void planClockFollowsTheTreadmillInAProgramMode() {
        HeartRunningParam plan = new HeartRunningParam();
        plan.motionTimes = 1800;
        plan.warmUpTime = 300;
        plan.relaxTime = 1500;
        plan.minHeartRate = 120;
        plan.maxHeartRate = 150;
        plan.sectionStr = "";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewHeartRunningActivity.class)
                .putExtra("detail_data", plan);
        NewHeartRunningActivity activity = Robolectric.buildActivity(NewHeartRunningActivity.class, intent).setup().get();

        TreadmillData data = new TreadmillData();
        data.time = 5;
        data.speed = 30;
        data.distance = 12;
        data.mode = 2;
        activity.onTreadmillData(data);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, (int) new ViewModelProvider(activity).get(TrainViewModel.class).curTime.getValue());
        // The run's rows show the treadmill's speed and time.
        ActivityNewHeartRunningBinding rows = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_heart_rate));
        rows.executePendingBindings();
        assertEquals("3.0", rows.tvData1.getText().toString());
        assertEquals(FormatUtils.formatDuration(5), rows.tvData2.getText().toString());
        // ten seconds in, 8 m run at 3.0 km/h: the pace row shows the run's pace, 1250 s/km
        data.time = 10;
        data.distance = 8;
        activity.onTreadmillData(data);
        shadowOf(Looper.getMainLooper()).idle();
        rows.executePendingBindings();
        assertEquals("20'50''", rows.tvData5.getText().toString());
    }

    @Test
    public void bandHeartRateShowsBesideTheConnectedTreadmill() {
        Application app = RuntimeEnvironment.getApplication();
        Treadmill.attach(app);
        Band.attach(app);
        HeartRunningParam plan = new HeartRunningParam();
        plan.motionTimes = 1800;
        plan.sectionStr = "";
        Intent intent = new Intent(app, NewHeartRunningActivity.class).putExtra("detail_data", plan);
        NewHeartRunningActivity activity = Robolectric.buildActivity(NewHeartRunningActivity.class, intent).setup().get();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BleManager.getInstance().connect(new ShDevice(adapter.getRemoteDevice(Treadmill.ADDRESS)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the run reads the connected machine", Treadmill.NAME, SHUAApplication.currentDevice);

        BleManager.getInstance().connect(new ShDevice(adapter.getRemoteDevice(Band.ADDRESS)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("the band does not take the machine's place", Treadmill.NAME,
                BleManager.getInstance().getCurrentDevice().rawName);
        // the band's last measurement: the wearer stands at rest while the belt has not started
        int shown = Integer.parseInt(((TextView) activity.findViewById(R.id.tv_heart_rate)).getText().toString());
        assertEquals("heart rate", Band.REST, shown);
        // the band drops: the run says so (心率臂带已断开) and goes on with the machine
        BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentBand());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(BleManager.getInstance().getCurrentBand());
        assertEquals(Treadmill.NAME, BleManager.getInstance().getCurrentDevice().rawName);
    }
}
