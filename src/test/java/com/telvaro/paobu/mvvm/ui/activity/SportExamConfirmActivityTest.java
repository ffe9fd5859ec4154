package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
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
import android.view.View;

import com.google.gson.Gson;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The PE exam run: with an exam treadmill connected, a boy of the second senior grade (高二) confirms
 * the notice and the exam run screen opens for his gender and grade.
 */
@RunWith(RobolectricTestRunner.class)
public class SportExamConfirmActivityTest {
    private static final String NAME = "SH-T310-12345";

    @After
    public void tearDown() {
        SHUAApplication.setUserInfo(null);
    }

    /** A treadmill connected through BleManager2 over the host's (shadow) GATT. */
    private static void connectTreadmill() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleManager2.getInstance().init(app);
        BluetoothDevice bt = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bt).setName(NAME);
        BleManager2.getInstance().connectWithCallback(new ShDevice(bt), null);
        ShadowBluetoothGatt gatt = shadowOf(shadowOf(bt).getBluetoothGatts().get(0));
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BleBluetooth.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        gatt.addDiscoverableService(service);
        gatt.allowCharacteristicNotification(notify);
        shadowOf(bt).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertTrue(BleManager2.getInstance().isConnected(BleManager2.getInstance().getLastDevice()));
        // what the app's connection handling records for a connected treadmill
        SHUAApplication.connectedAddress = "00:11:22:33:44:55";
        SHUAApplication.deviceName = NAME;
        SHUAApplication.bleName = NAME;
        SHUAApplication.treadmillModel = NAME;
    }

    @Test
    public void confirmedExamOpensTheRunForGenderAndGrade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putString(app, "user_token", "tok-1");
        UserInfoBean.UserInfo user = new UserInfoBean.UserInfo();
        user.setSex(1); // suggests the girls' run; the pupil picks the boys' below
        user.setHeight(165);
        user.setWeight(52f);
        SHUAApplication.setUserInfo(user);
        List<SmartDeviceInfo> models = new ArrayList<>();
        models.add(new Gson().fromJson("{\"modelPrefixs\":\"SH-T310\",\"isSportExam\":1}", SmartDeviceInfo.class));
        SHUAApplication.getInstance().setSmartDevices(models);
        connectTreadmill();

        SportExamConfirmActivity activity = Robolectric.buildActivity(SportExamConfirmActivity.class).setup().get();
        activity.findViewById(R.id.rb_boy).performClick();
        activity.findViewById(R.id.tv_gaoer).performClick();
        assertTrue(activity.findViewById(R.id.tv_start).isEnabled());
        activity.findViewById(R.id.tv_start).performClick();

        // the notice can be acknowledged once its 3 s countdown (real time) has run
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        View ok = notice.findViewById(R.id.tv_confirm);
        assertEquals(View.GONE, ok.getVisibility());
        for (int i = 0; i < 250 && ok.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent run = null;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (SportExamActivity.class.getName().equals(next.getComponent().getClassName())) {
                run = next;
            }
        }
        assertNotNull("the exam run opens", run);
        assertEquals("boy", 2, run.getIntExtra("integer", 0));
        assertEquals("g2", run.getStringExtra("string"));
    }
}
