package com.aliyun.alink.business.devicecenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.AlinkPhoneAPProvision;
import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.PhoneAPDeviceModel;
import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.WiFiModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns the replies of devices on the hotspot into provision events: a newly found device
 * (kept by mac), the Wi-Fi list a device sees, and a failed switch. The task counts the replies
 * and keeps the last Wi-Fi list.
 */
public class ScanResultCallback {

    private static final int MSG_DISCOVERY = 3;
    private static final int MSG_WIFI_LIST = 4;
    private static final int MSG_SWITCH_FAIL = 6;

    final AlinkPhoneAPProvision.WifiListTask task;

    public ScanResultCallback(AlinkPhoneAPProvision.WifiListTask task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public void onResult(JSONObject reply, String fromIp) {
        AlinkPhoneAPProvision.WifiListTask.setCounter(task, AlinkPhoneAPProvision.WifiListTask.getCounter(task) + 1);
        AlinkPhoneAPProvision provision = task.provision;
        String method = reply.getString("method");
        if ("deviceFound".equals(method)) {
            PhoneAPDeviceModel device = new PhoneAPDeviceModel();
            device.mac = reply.getString("mac");
            device.model = reply.getString("model");
            device.sn = reply.getString("sn");
            device.ip = fromIp;
            if (device.mac == null) {
                return;
            }
            HashMap<String, PhoneAPDeviceModel> map = AlinkPhoneAPProvision.getDeviceMap(provision);
            if (map == null) {
                map = AlinkPhoneAPProvision.setDeviceMap(provision, new HashMap<String, PhoneAPDeviceModel>());
            }
            if (!map.containsKey(device.mac)) {
                map.put(device.mac, device);
                AlinkPhoneAPProvision.getEventHandler(provision).sendEventDelayed(MSG_DISCOVERY, device);
            }
        } else if ("wifiList".equals(method)) {
            List<WiFiModel> list = new ArrayList<WiFiModel>();
            JSONArray array = reply.getJSONArray("list");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    WiFiModel wifi = new WiFiModel();
                    wifi.ssid = item.getString("ssid");
                    wifi.rssi = item.getIntValue("rssi");
                    wifi.auth = item.getString("auth");
                    list.add(wifi);
                }
            }
            AlinkPhoneAPProvision.WifiListTask.setResult(task, list);
            AlinkPhoneAPProvision.getEventHandler(provision).sendEventDelayed(MSG_WIFI_LIST, list);
        } else if ("switchApResult".equals(method) && reply.getIntValue("code") != 0) {
            AlinkPhoneAPProvision.getEventHandler(provision).sendEventDelayed(MSG_SWITCH_FAIL, reply.toJSONString());
        }
    }
}
