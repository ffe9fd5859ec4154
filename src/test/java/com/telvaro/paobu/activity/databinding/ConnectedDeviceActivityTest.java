package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.event.DeviceStatusEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.Band;
import host.Treadmill;

/** The connected-device screen's heart-rate row names the band, not the machine the home screen saw connect. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDeviceActivityTest {

    @After
    public void tearDown() {
        BleManager.getInstance().disConnected();
    }

    @Test
    public void bandRowShowsNoBandBesideTheTreadmillThenTheBand() {
        Application app = RuntimeEnvironment.getApplication();
        // an earlier test's band may still be linked in this sandbox
        BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentBand());
        Treadmill.attach(app);
        Band.attach(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BleManager.getInstance().connect(new ShDevice(adapter.getRemoteDevice(Treadmill.ADDRESS)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // as MainActivity.onDeviceConnected writes it once a machine connects
        SHUAApplication.deviceName = Treadmill.NAME;

        ConnectedDeviceActivity screen = Robolectric.buildActivity(ConnectedDeviceActivity.class).setup().get();
        assertEquals("无", ((TextView) screen.findViewById(R.id.tv_heart_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_search_heart_device).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_disconnect_band).getVisibility());

        BleManager.getInstance().connect(new ShDevice(adapter.getRemoteDevice(Band.ADDRESS)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // what BleManager posts for a band once the app's service listens to its connections
        DeviceStatusEvent connected = new DeviceStatusEvent();
        connected.isConnected = true;
        connected.device = BleManager.getInstance().getCurrentBand();
        EventBus.getDefault().post(connected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Band.NAME, ((TextView) screen.findViewById(R.id.tv_heart_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_disconnect_band).getVisibility());
    }
}
