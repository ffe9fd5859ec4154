package com.aliyun.alink.business.devicecenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDevice;
import com.aliyun.alink.business.devicecenter.devicediscovery.LocalDeviceBusiness;
import com.aliyun.alink.business.devicecenter.devicediscovery.routerdevice.RouterBizLogic;
import com.aliyun.alink.linksdk.tools.ALog;

/**
 * Reply to the "getDevInfo" query of the current Wi-Fi router. A router that is itself an Alink
 * device answers with its mac, model and sn in "data": it is then kept as a local device (keyed
 * by mac) and reported as found.
 */
public class RouterNameCallback implements RouterBizLogic.RouterBizCallback {

    private static final String TAG = "AlinkDCRouterNameCallback";

    final LocalDeviceBusiness business;

    public RouterNameCallback(LocalDeviceBusiness business) {
        this.business = business;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(String resultJson) {
        JSONObject data;
        try {
            JSONObject result = JSON.parseObject(resultJson);
            data = result == null ? null : result.getJSONObject("data");
        } catch (Exception e) {
            ALog.d(TAG, "success(): bad reply " + resultJson);
            return;
        }
        if (data == null || data.getString("mac") == null || LocalDeviceBusiness.getDevices(business) == null) {
            return;
        }
        LocalDevice device = new LocalDevice();
        device.mac = data.getString("mac");
        device.model = data.getString("model");
        device.sn = data.getString("sn");
        device.name = data.getString("name");
        device.alinkVersion = data.getString("version");
        LocalDeviceBusiness.getDevices(business).put(device.mac, device);
        LocalDeviceBusiness.dispatchNotify(business, 1, device);
    }

    @Override
    public void error(String error) {
        ALog.d(TAG, "error(): " + error);
    }
}
