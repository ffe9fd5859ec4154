package com.telnotor.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.BleStep;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShInfoParser;
import com.telnotor.ble.data.ShParamParser;
import com.telnotor.ble.data.ShRecordParser;
import com.telnotor.ble.data.ShStateParser;
import com.telnotor.ble.listener.DeviceDataListener;
import com.telnotor.ble.util.CommandUtil;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.telnotor.ble.fastble.callback.NotifyCallback;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.time.Duration;

import host.Treadmill;

/**
 * Bytes a treadmill notifies, as BleClient cuts them into frames and hands them to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class BleClientTest {

    private final List<ShDeviceStatus> statuses = new ArrayList<>();
    private final List<ShParamParser> params = new ArrayList<>();

    private ShDevice device() {
        ShDevice device = new ShDevice();
        device.dataReady = true;
        device.setStatusListener(statuses::add);
        device.setDataListener(new DeviceDataListener() {
            @Override
            public void onParamParsed(ShParamParser p) {
                params.add(p);
            }

            @Override
            public void onInfoParsed(ShInfoParser info) {
            }

            @Override
            public void onStateParsed(ShStateParser state) {
            }

            @Override
            public void onRecordParsed(ShRecordParser record) {
            }
        });
        return device;
    }

    private static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] out = new byte[n];
        int o = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, o, p.length);
            o += p.length;
        }
        return out;
    }

    @Test
    public void framesCutFromNotificationsReachTheDevice() {
        BleClient client = new BleClient();
        ShDevice device = device();
        device.useNewProtocol = true;

        byte[] frame = BleClient.frame(new byte[]{0x50, 0x02, (byte) 160, 10});
        assertArrayEquals(new byte[]{0x02, 0x50, 0x02, (byte) 160, 10, (byte) (0x50 ^ 0x02 ^ 160 ^ 10), 0x03}, frame);
        assertTrue(CommandUtil.isValidFrame(frame));

        // running status: mode, time 300 s, speed 85, distance 1200, calories 55, heart 120, incline 3, steps 500
        byte[] running = BleClient.frame(new byte[]{0x51, 0x03, 0x00, 0x01, 0x2C, 0x01, 85, 0, (byte) 0xB0, 0x04,
                55, 0, 120, 3, (byte) 0xF4, 0x01});
        byte[] broken = BleClient.frame(new byte[]{0x51, 0x0A});
        broken[broken.length - 2] ^= 0x10;

        // noise, a frame split over two notifications, a frame with a bad check byte, a status frame
        byte[] stream = concat(new byte[]{0x7F, 0x00}, frame, broken, running);
        client.onReceive(device, Arrays.copyOfRange(stream, 0, 5));
        assertEquals(0, device.maxSpeed);
        client.onReceive(device, Arrays.copyOfRange(stream, 5, stream.length));

        assertEquals(160, device.maxSpeed);
        assertEquals(10, device.minSpeed);
        assertEquals("the bad frame is dropped, the status frame is read", 1, params.size());
        ShParamParser p = params.get(0);
        assertEquals(300, p.time);
        assertEquals(85, p.speed);
        assertEquals(1200, p.distance);
        assertEquals(55, p.calories);
        assertEquals(120, p.heartRate);
        assertEquals(3, p.incline);
        assertEquals(500, p.steps);
        assertEquals(Arrays.asList(ShDeviceStatus.RUNNING), statuses);

        // pause without the slow-down phase first reports WILL_PAUSE
        client.onReceive(device, BleClient.frame(new byte[]{0x51, 0x0A}));
        assertEquals(Arrays.asList(ShDeviceStatus.RUNNING, ShDeviceStatus.WILL_PAUSE, ShDeviceStatus.PAUSE), statuses);
    }

    @Test
    public void programSentIsReadBackAsTheSameSteps() {
        BleClient client = new BleClient();
        ShDevice device = device();
        List<BleStep> steps = Arrays.asList(new BleStep(80, 2, 600), new BleStep(120, -1, 300));

        byte[] command = CommandUtil.buildDataCommand(false, steps);
        client.onReceive(device, BleClient.frame(command));

        assertEquals(2, device.items.size());
        assertEquals(80, device.items.get(0).speed);
        assertEquals(2, device.items.get(0).slope);
        assertEquals(600, device.items.get(0).seconds);
        assertEquals(120, device.items.get(1).speed);
        assertEquals(-1, device.items.get(1).slope);
        assertEquals(300, device.items.get(1).seconds);
    }

    @Test
    public void inclineRangeAndTenthsMode() {
        ShDevice device = device();
        device.parseSlope(new byte[]{0x02, 0x50, 0x03, 15, 3, 0, 0x03});
        assertEquals(12, device.maxIncline);
        assertEquals(-3, device.minIncline);
        assertEquals(3, device.slopeStep);

        ShDevice tenths = device();
        tenths.speedStep = 0.1F;
        tenths.parseSlope(new byte[]{0x02, 0x50, 0x03, (byte) 150, 30, 0, 0x03});
        assertEquals(12, tenths.maxIncline);
        assertEquals(-3, tenths.minIncline);
    }

    @Test
    public void tenthsInclineIsScaledInTheCombinedCommandAsInTheInclineCommand() {
        List<byte[]> sent = new ArrayList<>();
        ShDevice tenths = new ShDevice() {
            @Override
            public void send(byte[] data) {
                sent.add(data);
            }
        };
        tenths.speedStep = 0.1F;
        tenths.maxSpeed = 160;
        tenths.minSpeed = 10;
        tenths.parseSlope(new byte[]{0x02, 0x50, 0x03, (byte) 150, 30, 0, 0x03});
        tenths.setSpeedFloat(1.5F);
        tenths.setSpeedAndIncline(80, 1.5F);
        assertArrayEquals(new byte[]{0x53, 0x08, 45}, sent.get(0));
        assertArrayEquals(new byte[]{0x53, 0x02, 80, 45}, sent.get(1));
    }

    /** A session on the phone with the treadmill in range (host.Treadmill). */
    private static BleClient clientNearTreadmill() {
        Application app = RuntimeEnvironment.getApplication();
        BleClient client = new BleClient();
        client.init(app);
        Treadmill.attach(app);
        return client;
    }

    @Test
    public void aMachineBeingLinkedIsNotPolledBeforeItsServicesAreKnown() {
        BleClient client = clientNearTreadmill();
        client.connectByMac(Treadmill.ADDRESS, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the 发现设备 sheet's 连接设备 as the status poll falls due: the machine linked anew has no UUIDs yet
        ShadowSystemClock.advanceBy(Duration.ofMillis(BleClient.STATUS_POLL_MS));
        BluetoothDevice machine = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Treadmill.ADDRESS);
        client.connectWithCallback(new ShDevice(new BleDevice(machine)), null);
        shadowOf(Looper.getMainLooper()).idle();
        client.disconnectAll();
    }

    @Test
    public void aMachineLinkedAgainIsHeardOnce() {
        BleClient client = clientNearTreadmill();
        // the device page's 连接, then the 发现设备 sheet's 连接设备: a second link to the machine
        for (int i = 0; i < 2; i++) {
            client.connectByMac(Treadmill.ADDRESS, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        List<byte[]> heard = new ArrayList<>();
        client.ackPending = true;
        client.notifyCallback = new NotifyCallback() {
            @Override
            public void onNotifySuccess() {
            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                heard.add(data);
            }
        };
        client.writeData(client.device, new byte[]{0x51});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        client.disconnectAll();
        assertEquals("the machine's answer reaches the session once", 1, heard.size());
    }

    @Test
    public void theEarlierLinkOfAMachineLinkedAgainFollowsItsStatus() {
        BleClient client = clientNearTreadmill();
        BluetoothDevice machine = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Treadmill.ADDRESS);
        // the device page's 连接, whose device MainActivity's idle check reads 180 s on, then the 发现设备 sheet's 连接设备
        ShDevice first = new ShDevice(machine);
        client.connectWithCallback(first, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        client.connectWithCallback(new ShDevice(machine), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Treadmill.machine.panelStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        client.disconnectAll();
        assertEquals(ShDeviceStatus.RUNNING, client.device.status);
        assertEquals("the run is not taken for an idle machine", ShDeviceStatus.RUNNING, first.status);
    }

    @Test
    public void aBandThatFailsToLinkLeavesTheMachinePolled() {
        BleClient client = clientNearTreadmill();
        ShDevice machine = new ShDevice(new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(Treadmill.ADDRESS)));
        client.connectWithCallback(machine, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the 心率带 link to a band out of range, while the machine is linked: it times out
        ShDevice band = new ShDevice(new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("5C:53:00:02:99:99")));
        band.isBle4 = true;
        client.connectWithCallback(band, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Treadmill.machine.panelStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        client.disconnectAll();
        assertEquals("the machine's run still reaches the session", ShDeviceStatus.RUNNING, machine.status);
    }
}
