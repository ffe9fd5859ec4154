package com.dorroria.sdk.aidevice.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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

import com.telnotor.ble.fastble.BleClientImpl;
import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telnotor.ble.fastble.data.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * The bike manager on a connected exercise bike: it subscribes to the bike's notifications,
 * follows its status frames, and sends its commands framed.
 */
@RunWith(RobolectricTestRunner.class)
public class AiDeviceManagerBikeTest {

    private static byte[] frame(int... body) {
        byte[] out = new byte[body.length + 3];
        out[0] = 0x02;
        int xor = 0;
        for (int i = 0; i < body.length; i++) {
            out[i + 1] = (byte) body[i];
            xor ^= body[i];
        }
        out[body.length + 1] = (byte) xor;
        out[body.length + 2] = 0x03;
        return out;
    }

    @Test
    public void statusFramesAndFramedCommands() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleClientImpl.getInstance().init(app);
        BluetoothDevice bt = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(bt).setName("SH-B369");
        BleDevice device = new BleDevice(bt);
        BleClientImpl.getInstance().connect(device, null);
        BluetoothGatt gatt = shadowOf(bt).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BleBluetooth.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(bt).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        AiDeviceManager.setDeviceMain(device);

        AiDeviceManagerBike.INSTANCE.init(notify, write, device);

        // the bike reports it is running
        notify.setValue(frame(0x51, 0x03, 0xFA, 80, 60, 0, 0x2C, 0x01, 125, 0, 150, 0, 130, 5, 0xFA, 0x00));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        assertEquals(3, AiDeviceManagerBike.INSTANCE.getCurrentDeviceStatus());
        assertEquals("5103", AiDeviceManagerBike.INSTANCE.getDeviceStatus());

        AiDeviceManagerBike.INSTANCE.ledRunDevice();
        assertArrayEquals(frame(0x53, 0xD0, 0x07, 0x05), shadowOf(gatt).getLatestWrittenBytes());
    }
}
