package com.telvaro.paobu.mvvm.ui.activity;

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
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telnotor.ble.BleManager2;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telnotor.ble.manager.YmodemSender;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.OTAInfoBean;
import com.telvaro.paobu.manager.DeviceConnectManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * Updating a connected treadmill's firmware: from the tips screen the update screen opens, the
 * firmware is downloaded from the address the update info names and sent to the treadmill over
 * YMODEM, and the screen reports the update done.
 */
@RunWith(RobolectricTestRunner.class)
public class OTAUpgradeActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void firmwareIsDownloadedAndSentToTheTreadmill() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[100])));
        server.start();
        OTAInfoBean info = new OTAInfoBean();
        info.type = 1; // YMODEM
        info.status = 1;
        info.version = "1.0.2";
        info.downloadUrl = server.url("/firmware/fw-102.bin").toString();
        DeviceConnectManager.getInstance().setOtaInfoBean(info);

        // a treadmill connected through BleManager2 over the host's (shadow) GATT
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleManager2.getInstance().init(app);
        BluetoothDevice bt = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(bt).setName("SH-T310-12346");
        ShDevice device = new ShDevice(bt);
        device.hardwareModel = "1.0.1";
        BleManager2.getInstance().connectWithCallback(device, null);
        BluetoothGatt gatt = shadowOf(bt).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BleBluetooth.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(notify);
        shadowOf(bt).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        OTATipsActivity tips = Robolectric.buildActivity(OTATipsActivity.class).setup().get();
        tips.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(tips).getNextStartedActivity();
        assertEquals(OTAUpgradeActivity.class.getName(), next.getComponent().getClassName());

        OTAUpgradeActivity upgrade = Robolectric.buildActivity(OTAUpgradeActivity.class, next).setup().get();
        TextView status = upgrade.findViewById(R.id.tv_status);
        upgrade.findViewById(R.id.tv_upgrade).performClick();
        assertEquals("/firmware/fw-102.bin", server.takeRequest().getPath());

        // the treadmill asks for the transfer; the first block names the file and its size
        BooleanSupplier headerSent = () -> {
            byte[] last = shadowGatt.getLatestWrittenBytes();
            return last != null && last.length > 3 && last[0] == YmodemSender.SOH && last[1] == 0;
        };
        for (int i = 0; i < 150 && !headerSent.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            notify.setValue(new byte[]{YmodemSender.CRC_REQUEST});
            shadowGatt.getGattCallback().onCharacteristicChanged(gatt, notify);
            Thread.sleep(20);
        }
        assertTrue(headerSent.getAsBoolean());
        assertEquals("fw-102.bin\u0000100", new String(shadowGatt.getLatestWrittenBytes(), 3, 14));

        // data block, end of file (answered NAK then ACK), the closing empty header
        byte[][] answers = {{YmodemSender.ACK, YmodemSender.CRC_REQUEST}, {YmodemSender.ACK}, {YmodemSender.NAK},
                {YmodemSender.ACK, YmodemSender.CRC_REQUEST}, {YmodemSender.ACK}};
        for (byte[] answer : answers) {
            notify.setValue(answer);
            shadowGatt.getGattCallback().onCharacteristicChanged(gatt, notify);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("更新成功", status.getText().toString());
    }
}
