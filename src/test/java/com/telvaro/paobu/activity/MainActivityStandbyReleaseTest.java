package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.manager.BleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

import host.Band;
import host.Treadmill;

/** The home screen lets go of a machine left in standby (3 min after it connects); the band stays. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStandbyReleaseTest {

    @Test
    public void releasingTheIdleTreadmillKeepsTheBand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Treadmill.attach(app);
        Band.attach(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BleManager.getInstance().connect(new ShDevice(adapter.getRemoteDevice(Treadmill.ADDRESS)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BleManager.getInstance().connect(new ShDevice(adapter.getRemoteDevice(Band.ADDRESS)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShDevice treadmill = BleManager.getInstance().getCurrentDevice();
        assertEquals(ShDeviceStatus.STANDBY, treadmill.status);
        SHUAApplication.deviceName = Treadmill.NAME;

        Method release = MainActivity.class.getDeclaredMethod("disconnectIfStandby", ShDevice.class);
        release.setAccessible(true);
        release.invoke(null, treadmill);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue("the band stays connected", BleManager.getInstance().isBandConnected());
    }
}
