package com.telnotor.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.telnotor.ble.callback.BleGattCallback;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telnotor.ble.fastble.exception.BleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A treadmill connected through BleManager2 over the shadow GATT: the client subscribes, starts
 * its query sequence, and hands notified frames to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class BleManager2Test {

    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    @Test
    public void connectSubscribeQueryAndReceive() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleManager2.getInstance().init(app);

        BluetoothDevice bt = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bt).setName("SH-T310-1234");
        ShDevice device = new ShDevice(bt);
        List<ShDeviceStatus> statuses = new ArrayList<>();
        device.setStatusListener(statuses::add);
        List<String> events = new ArrayList<>();
        BleManager2.getInstance().connectWithCallback(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                events.add("start");
            }

            @Override
            public void onConnectFail(ShDevice d, BleException exception) {
                events.add("fail " + exception);
            }

            @Override
            public void onConnectSuccess(ShDevice d, BluetoothGatt gatt, int status) {
                events.add("success");
            }

            @Override
            public void onDisConnected(boolean active, ShDevice d, BluetoothGatt gatt, int status) {
                events.add("disconnected " + active);
            }
        });

        BluetoothGatt gatt = shadowOf(bt).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BleBluetooth.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(notify);

        shadowOf(bt).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertEquals(List.of("start", "success"), events);
        assertTrue(BleManager2.getInstance().isConnected(device));
        assertEquals("0000fff2-0000-1000-8000-00805f9b34fb", device.writeUuid);

        // The subscription took, so the query sequence went out one write after the other; the
        // last one is the framed history query 50 08.
        assertArrayEquals(new byte[]{0x02, 0x50, 0x08, 0x58, 0x03}, shadowGatt.getLatestWrittenBytes());
        assertTrue(device.dataReady);

        // the treadmill notifies a countdown status
        notify.setValue(BleClient.frame(new byte[]{0x51, 0x02, 0x03}));
        shadowGatt.getGattCallback().onCharacteristicChanged(gatt, notify);
        assertEquals(List.of(ShDeviceStatus.COUNTDOWN), statuses);
    }
}
