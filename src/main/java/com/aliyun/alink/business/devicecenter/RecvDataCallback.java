package com.aliyun.alink.business.devicecenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.deviceauth.DeviceAuthBusiness;

/**
 * Routes each reply of the device to the receive task by its "method".
 */
public class RecvDataCallback {

    final DeviceAuthBusiness.ReceiveDataTask task;

    public RecvDataCallback(DeviceAuthBusiness.ReceiveDataTask task) {
        this.task = task;
    }

    public void onData(JSONObject object) {
        String method = object.getString("method");
        if ("getUuidResult".equals(method)) {
            DeviceAuthBusiness.ReceiveDataTask.onUuidResult(task, object);
        } else if ("bindAuthTokenResult".equals(method)) {
            DeviceAuthBusiness.ReceiveDataTask.onTokenResult(task, object);
        } else if ("bindResult".equals(method)) {
            DeviceAuthBusiness.ReceiveDataTask.onBindResult(task, object);
        }
    }
}
