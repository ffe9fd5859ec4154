package com.aliyun.alink.business.devicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.deviceenrollee.DeviceEnrolleeData;
import com.aliyun.alink.business.devicecenter.deviceenrollee.DeviceEnrolleeStatus;
import com.aliyun.alink.business.devicecenter.devicediscovery.ILocalDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDevice;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDeviceBusiness;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device centre's rules: how enrollee devices are identified, which found devices count as
 * addable, and how the local discovery keeps and reports devices.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCenterRulesTest {

    @Test
    public void enrolleeDataIsIdentifiedByModelMacSn() {
        DeviceEnrolleeData data = DeviceEnrolleeData.parse(JSON.parseObject(
            "{\"mac\":\"AA\",\"sn\":\"01\",\"model\":\"M1\",\"status\":\"tobeActive\","
                + "\"statusExtra\":{\"x\":1},\"statusStartTime\":5}"));
        assertEquals("M1AA01", data.id);
        assertSame(DeviceEnrolleeStatus.TOBEACTIVE, data.status);

        // A model alone gives no id; an unknown status stays unset.
        DeviceEnrolleeData modelOnly = DeviceEnrolleeData.parse(JSON.parseObject(
            "{\"model\":\"M1\",\"status\":\"nonsense\"}"));
        assertEquals("", modelOnly.id);
        assertNull(modelOnly.status);
    }

    @Test
    public void addableDeviceNeedsModelAndMacOrSn() {
        DeviceInfo info = new DeviceInfo();
        info.model = "M1";
        assertFalse(info.isValid());
        info.sn = "01";
        assertTrue(info.isValid());
        info.model = "";
        assertFalse(info.isValid());
    }

    @Test
    public void version11DeviceIsKeptOnlyOnceInfoAndAuthServicesAreBothSeen() throws Exception {
        LocalDeviceBusiness business = LocalDeviceBusiness.getInstance();
        business.clearLocalDevice();
        final List<String> events = new ArrayList<String>();
        business.registerLocalDeviceListener(new ILocalDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(LocalDevice device) {
                events.add("found " + device.mac);
            }

            @Override
            public void onDeviceReady4Auth(LocalDevice device) {
                events.add("ready " + device.mac + " " + device.ip + ":" + device.port);
            }
        }, false);
        Field field = LocalDeviceBusiness.class.getDeclaredField("mdnsListener");
        field.setAccessible(true);
        MdnsServiceListener mdns = (MdnsServiceListener) field.get(business);

        Map<String, String> info = new HashMap<String, String>();
        info.put("version", "1.1");
        info.put("macAddr", "AA");
        info.put("model", "M1");
        mdns.onServiceResolved("_alinkdevice-info._tcp.local.", "dev-a", "10.0.0.9", 80, info);
        assertTrue(events.isEmpty());
        assertNull(business.getLocalDeviceWithId("AA"));

        Map<String, String> auth = new HashMap<String, String>();
        auth.put("version", "1.1");
        mdns.onServiceResolved("_alinkdevice-auth._udp.local.", "dev-a", "10.0.0.7", 5683, auth);
        assertEquals("[ready AA 10.0.0.7:5683]", events.toString());
        assertEquals("M1", business.getLocalDeviceWithModel("M1").model);
        assertTrue(business.getLocalDeviceWithId("AA").ready4Auth);

        // Version 1.0 devices are reachable at once, at the info service's address.
        Map<String, String> old = new HashMap<String, String>();
        old.put("version", "1.0");
        old.put("macAddr", "BB");
        mdns.onServiceResolved("_alinkdevice-info._tcp.local.", "dev-b", "10.0.0.8", 81, old);
        assertEquals("found BB", events.get(1));
        assertEquals(81, business.getLocalDeviceWithId("BB").port);
    }
}
