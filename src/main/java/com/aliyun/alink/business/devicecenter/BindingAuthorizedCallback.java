package com.aliyun.alink.business.devicecenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.deviceauth.DeviceAuthBusiness;
import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;

/**
 * Reply to the "is the binding authorised" poll: once the data says "isAuthorized" true, the auth
 * succeeds with the device's uuid. Other replies leave the poll running.
 */
public class BindingAuthorizedCallback implements MTopBusiness.IListener {

    final DeviceAuthBusiness business;

    public BindingAuthorizedCallback(DeviceAuthBusiness business) {
        this.business = business;
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

    @Override
    public void onSuccess(IMTopRequest request, MTopResponse response) {
        if (DeviceAuthBusiness.isDestroyed(business)) {
            return;
        }
        Object data = response == null || response.data == null ? null : response.data.data;
        if (data instanceof JSONObject && ((JSONObject) data).getBooleanValue("isAuthorized")) {
            String uuid = DeviceAuthBusiness.getUuid(business);
            DeviceAuthBusiness.setResult(business, uuid);
            DeviceAuthBusiness.authSuccAndDestroy(business, uuid);
        }
    }

    @Override
    public void onFailed(IMTopRequest request, MTopResponse response) {
    }
}
