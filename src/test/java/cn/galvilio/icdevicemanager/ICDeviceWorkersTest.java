package cn.galvilio.icdevicemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;

import com.telvaro.paobu.mvvm.viewmodel.BaseSkipRopeViewModel;
import com.telvaro.paobu.mvvm.viewmodel.SkippingRopeViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The BLE device jobs through the first commit's workers: a timed rope session started from the
 * skipping screen's view model (ICSkipS2Worker), and a body-fat measurement on a scale
 * (ICWeightScaleV3Worker), with the frames the devices send put together and checked.
 */
@RunWith(RobolectricTestRunner.class)
public class ICDeviceWorkersTest {
    private static final String ROPE = "0000FFF0-0000-1000-8000-00805F9B34FB";
    private static final String ROPE_NOTIFY = "0000FFF1-0000-1000-8000-00805F9B34FB";
    private static final String SCALE = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String SCALE_NOTIFY = "0000FFB2-0000-1000-8000-00805F9B34FB";

    private final List<ICDevice> added = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void add(String mac) {
        ICDevice device = new ICDevice();
        device.setMacAddr(mac);
        added.add(device);
        ICDeviceManager.shared().addDevice(device, null);
        idle();
    }

    @After
    public void tearDown() {
        for (ICDevice device : added) {
            ICDeviceManager.shared().removeDevice(device, null);
        }
        idle();
        ICDeviceManager.shared().setBleHost(null);
        ICDeviceManager.shared().setDelegate(null);
    }

    @Test
    public void timedRopeSessionReachesTheSkippingScreen() {
        FakeRopeHost rope = new FakeRopeHost(ROPE);
        ICDeviceManager.shared().setBleHost(rope);
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = ApplicationProvider.getApplicationContext();
        ICDeviceManager.shared().initMgrWithConfig(config);

        SkippingRopeViewModel vm = new SkippingRopeViewModel();
        Intent intent = new Intent();
        intent.putExtra("skipType", 1);
        intent.putExtra("settingValue", 60);
        intent.putExtra("connectMac", "AA:BB:CC:00:00:01");
        intent.putExtra("isClickIn", true);
        vm.loadFromIntent(intent);
        add("AA:BB:CC:00:00:01");

        // The rope answers the info request; the last string completes the connection.
        for (int cmd = 6; cmd <= 10; cmd++) {
            rope.notify(ROPE, ROPE_NOTIFY, FakeRopeHost.frame(0xAD, cmd, 'S', '2'));
        }
        idle();
        assertTrue(vm.isDeviceConnected());

        rope.written.clear();
        vm.startSkip();
        idle();
        // Rope control (3), start timed (2), 60 s.
        assertEquals(1, rope.written.size());
        byte[] start = rope.written.get(0);
        assertEquals(3, start[2]);
        assertEquals(2, start[3]);
        assertEquals(60, ((start[4] & 0xFF) << 8) | (start[5] & 0xFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Jumping: 30 s, 50 skips, 100 per minute, 55 most in a row, 6 kcal.
        rope.notify(ROPE, ROPE_NOTIFY, FakeRopeHost.frame(0xAD, 4, 1, 0, 30, 0, 50, 0, 100, 0, 0, 0, 55, 0, 6, 0));
        idle();
        ICSkipData live = vm.getSkipData().getValue();
        assertNotNull(live);
        assertEquals(ICConstant.ICSkipMode.ICSkipModeTiming, live.getMode());
        assertEquals(60, live.getSetting());
        assertEquals(50, live.getSkip_count());
        assertFalse(live.isStabilized());

        // Over: 60 s, 110 skips; the repeat one second later is dropped.
        rope.notify(ROPE, ROPE_NOTIFY, FakeRopeHost.frame(0xAD, 4, 0, 0, 60, 0, 110, 0, 110, 0, 1, 0, 60, 0, 13, 0));
        rope.notify(ROPE, ROPE_NOTIFY, FakeRopeHost.frame(0xAD, 4, 0, 0, 61, 0, 111, 0, 110, 0, 1, 0, 60, 0, 13, 0));
        idle();
        ICSkipData over = vm.getSkipData().getValue();
        assertTrue(over.isStabilized());
        assertEquals(110, over.getSkip_count());
        assertEquals(60, over.getElapsed_time());
        assertEquals(110, vm.skipCount);
        assertEquals(1, vm.skipType);
    }

    @Test
    public void bodyFatMeasurementFromTheScale() {
        FakeRopeHost scale = new FakeRopeHost(SCALE);
        ICScanDeviceInfo seen = new ICScanDeviceInfo();
        seen.macAddr = "AA:BB:CC:00:00:02";
        seen.type = ICConstant.ICDeviceType.ICDeviceTypeFatScale;
        scale.advertised.add(seen);
        ICDeviceManager.shared().setBleHost(scale);
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = ApplicationProvider.getApplicationContext();
        ICDeviceManager.shared().initMgrWithConfig(config);
        ICUserInfo user = new ICUserInfo();
        user.height = 175;
        user.age = 30;
        user.sex = ICConstant.ICSexType.ICSexTypeMale;
        ICDeviceManager.shared().updateUserInfo(user);

        List<ICScanDeviceInfo> found = new ArrayList<>();
        ICDeviceManager.shared().scanDevice((ICScanDeviceDelegate) found::add);
        idle();
        assertEquals(1, found.size());

        List<Object> results = new ArrayList<>();
        ICDeviceManager.shared().setDelegate(new BaseSkipRopeViewModel() {
            @Override
            public void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object data) {
                if (step == ICConstant.ICMeasureStep.ICMeasureStepMeasureOver) {
                    results.add(data);
                }
            }
        });
        add("AA:BB:CC:00:00:02");
        // The profile went out once the notifications were on (cmd 177).
        assertEquals(177, scale.written.get(0)[2] & 0xFF);

        // Scale information: 4 electrodes, impedance in 0.1 ohm.
        scale.notify(SCALE, SCALE_NOTIFY, FakeRopeHost.frame(0xAC, 161, 1, 0,
                1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 80, 0));
        idle();

        // A damaged frame is dropped; then 70.5 kg at 500.0 ohm, in two chunks.
        byte[] measured = FakeRopeHost.frame(0xAC, 163, 2, 0, 0x01, 0x13, 0x64, 1, 1, 3, 0, 1, 0x13, 0x88);
        byte[] damaged = measured.clone();
        damaged[5] = 0x7F;
        scale.notify(SCALE, SCALE_NOTIFY, damaged);
        scale.notify(SCALE, SCALE_NOTIFY, java.util.Arrays.copyOfRange(measured, 0, 8));
        idle();
        assertTrue(results.isEmpty());
        scale.notify(SCALE, SCALE_NOTIFY, java.util.Arrays.copyOfRange(measured, 8, measured.length));
        idle();

        assertEquals(1, results.size());
        ICWeightData data = (ICWeightData) results.get(0);
        assertEquals(70.5, data.weight_kg, 1e-9);
        assertEquals(155.4, data.weight_lb, 1e-9);
        assertEquals(500.0, data.imp, 1e-9);
        assertEquals(23.0, data.bmi, 1e-9);
        assertTrue(data.bodyFatPercent > 10 && data.bodyFatPercent < 30);
        // The reading was acknowledged (cmd 176, its package index 2).
        byte[] reply = scale.written.get(scale.written.size() - 1);
        assertEquals(176, reply[2] & 0xFF);
        assertEquals(2, reply[5]);
    }
}
