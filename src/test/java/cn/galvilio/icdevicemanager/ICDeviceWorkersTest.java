package cn.galvilio.icdevicemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.model.data.ICSkipSoundSettingData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;

import com.telvaro.paobu.mvvm.viewmodel.BaseSkipRopeViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.BleRadio;
import host.BodyFatScale;
import host.SkipRope;

/**
 * The first commit's scale worker (ICWeightScaleV3Worker) on the stand-in radio: a frame damaged
 * on the air (its sum does not match) is dropped, and the scale's own reading that follows is the
 * measurement. The rope worker (ICSkipS2Worker) writes a sound setting with its switches as the
 * app set them.
 */
@RunWith(RobolectricTestRunner.class)
public class ICDeviceWorkersTest {
    private static final String SCALE = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String SCALE_NOTIFY = "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final String MAC = "C8:47:8C:00:5C:A1";
    private static final String MAC8 = "C8:47:8C:00:5C:A8";
    private static final String ROPE_MAC = "D0:3E:7D:00:2A:5E";

    private final ICDevice device = new ICDevice();
    /** The rope put in range by a test leaves the radio's range with it. */
    private boolean ropeInRange = true;

    @After
    public void tearDown() {
        ICDeviceManager.shared().removeDevice(device, null);
        shadowOf(Looper.getMainLooper()).idle();
        ropeInRange = false;
        ICDeviceManager.shared().setBleHost(null);
        ICDeviceManager.shared().setDelegate(null);
    }

    @Test
    public void aDamagedFrameIsDroppedAndTheScalesReadingFollows() {
        BleRadio.Link[] air = new BleRadio.Link[1];
        BleRadio.shared().add(new BodyFatScale(MAC) {
            @Override
            public void onNotifyEnabled(BleRadio.Link link, String service, String characteristic) {
                air[0] = link;
                super.onNotifyEnabled(link, service, characteristic);
            }
        });
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = ApplicationProvider.getApplicationContext();
        ICDeviceManager.shared().initMgrWithConfig(config);
        ICUserInfo user = new ICUserInfo();
        user.height = 175;
        user.weight = 70.5;
        user.age = 30;
        user.sex = ICConstant.ICSexType.ICSexTypeMale;
        ICDeviceManager.shared().updateUserInfo(user);
        List<ICWeightData> results = new ArrayList<>();
        ICDeviceManager.shared().setDelegate(new BaseSkipRopeViewModel() {
            @Override
            public void onReceiveMeasureStepData(ICDevice d, ICConstant.ICMeasureStep step, Object data) {
                if (step == ICConstant.ICMeasureStep.ICMeasureStepMeasureOver) {
                    results.add((ICWeightData) data);
                }
            }
        });
        List<ICScanDeviceInfo> found = new ArrayList<>();
        ICDeviceManager.shared().scanDevice((ICScanDeviceDelegate) found::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAC, found.get(0).macAddr);
        device.setMacAddr(MAC);
        ICDeviceManager.shared().addDevice(device, null);
        shadowOf(Looper.getMainLooper()).idle();

        // A final reading of 99.9 kg at 500.0 ohm whose last byte was hit on the air.
        int[] damaged = {0xAC, 16, 163, 9, 0, 0x01, 0x86, 0x3C, 1, 1, 0, 0, 1, 0x13, 0x88};
        int sum = 0;
        byte[] frame = new byte[damaged.length + 1];
        for (int i = 0; i < damaged.length; i++) {
            frame[i] = (byte) damaged[i];
            sum += damaged[i];
        }
        frame[damaged.length] = (byte) (sum + 1);
        air[0].notify(SCALE, SCALE_NOTIFY, frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, results.size());
        assertEquals("the weight of the profile the app wrote", 70.5, results.get(0).weight_kg, 1e-9);
        assertTrue(results.get(0).imp > 0);
    }

    @Test
    public void anEightElectrodeScalesWeightOnlyReadingIsMeasured() {
        BleRadio.Link[] air = new BleRadio.Link[1];
        BleRadio.shared().add(new BodyFatScale(MAC8) {
            @Override
            public void onNotifyEnabled(BleRadio.Link link, String service, String characteristic) {
                air[0] = link;
                if (SCALE_NOTIFY.equalsIgnoreCase(characteristic)) {
                    // The stand-in's information frame, but with eight electrodes (pole 1).
                    link.notify(SCALE, SCALE_NOTIFY, frame(161, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1,
                            1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 90, 0));
                }
            }

            @Override
            public void onWrite(BleRadio.Link link, String service, String characteristic, byte[] data) {
            }
        });
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = ApplicationProvider.getApplicationContext();
        ICDeviceManager.shared().initMgrWithConfig(config);
        ICUserInfo user = new ICUserInfo();
        user.height = 175;
        user.weight = 70.5;
        user.age = 30;
        user.sex = ICConstant.ICSexType.ICSexTypeMale;
        ICDeviceManager.shared().updateUserInfo(user);
        List<ICWeightData> results = new ArrayList<>();
        ICDeviceManager.shared().setDelegate(new BaseSkipRopeViewModel() {
            @Override
            public void onReceiveMeasureStepData(ICDevice d, ICConstant.ICMeasureStep step, Object data) {
                if (step == ICConstant.ICMeasureStep.ICMeasureStepMeasureOver) {
                    results.add((ICWeightData) data);
                }
            }
        });
        ICDeviceManager.shared().scanDevice((ICScanDeviceDelegate) new ArrayList<ICScanDeviceInfo>()::add);
        shadowOf(Looper.getMainLooper()).idle();
        device.setMacAddr(MAC8);
        ICDeviceManager.shared().addDevice(device, null);
        shadowOf(Looper.getMainLooper()).idle();

        // A final reading of 70.5 kg with no impedance, as when weighed in socks.
        air[0].notify(SCALE, SCALE_NOTIFY, frame(163, 1, 0x01, 0x13, 0x64, 1, 1, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(70.5, results.get(0).weight_kg, 1e-9);
    }

    @Test
    public void theRopesSoundIsSwitchedOnAsTheAppAsks() {
        ICBleProtocol cfg = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerJumpRopeS2);
        List<byte[]> sound = new ArrayList<>();
        BleRadio.shared().add(new SkipRope(ROPE_MAC) {
            @Override
            public ICScanDeviceInfo advertisement() {
                return ropeInRange ? super.advertisement() : null;
            }

            @Override
            public void onWrite(BleRadio.Link link, String service, String characteristic, byte[] data) {
                super.onWrite(link, service, characteristic, data);
                if (characteristic.toUpperCase().startsWith("0000FFF3")) {
                    ICBleProtocolPacketData packet = cfg.addData(data);
                    if (packet.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect
                            && packet.data[2] == 0x01 && packet.data[3] == 0x01) {
                        sound.add(packet.data);
                    }
                }
            }
        });
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = ApplicationProvider.getApplicationContext();
        ICDeviceManager.shared().initMgrWithConfig(config);
        ICDeviceManager.shared().setDelegate(new BaseSkipRopeViewModel());
        ICDeviceManager.shared().scanDevice((ICScanDeviceDelegate) new ArrayList<ICScanDeviceInfo>()::add);
        shadowOf(Looper.getMainLooper()).idle();
        device.setMacAddr(ROPE_MAC);
        ICDeviceManager.shared().addDevice(device, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Sound on, every other switch off.
        ICSkipSoundSettingData setting = new ICSkipSoundSettingData();
        setting.soundOn = true;
        ICDeviceManager.shared().workerFor(device).onSettingCmdEvent(1,
                ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipSoundSetting, setting);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sound.size());
        assertEquals("on", 1, sound.get(0)[4]);
        assertEquals("assistant_on", 0, sound.get(0)[5]);
    }

    /** HEAD | LEN | CMD | package index | unit (kg) | body | SUM */
    private static byte[] frame(int cmd, int index, int... body) {
        byte[] f = new byte[body.length + 6];
        f[0] = (byte) 0xAC;
        f[1] = (byte) f.length;
        f[2] = (byte) cmd;
        f[3] = (byte) index;
        for (int i = 0; i < body.length; i++) {
            f[5 + i] = (byte) body[i];
        }
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) {
            sum += f[i] & 0xFF;
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }
}
