/*
 * Receives the outcome of a cloud-channel bind request for one device. It logs the outcome and
 * reports a "ChannelBind.tbind" tracking event keyed by the device ID.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.helper.ChannelBindHelper;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;

import java.util.HashMap;
import java.util.Map;

/***
 * 云通道绑定apiName请求回调处理
 */
public class ChannelBindListener implements IOnCallListener {
    final ChannelBindHelper helper;
    final String deviceName;
    final String deviceId;

    public ChannelBindListener(ChannelBindHelper helper, String deviceName, String deviceId) {
        this.helper = helper;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

    @Override
    public void onFailed(ARequest request, AError aError) {
        ALog.e(ChannelBindHelper.getLogTag(), "fail to bind " + deviceName + ", reason:" + aError.getCode() + aError.getMsg());

        Map<String, String> trackinfo = new HashMap<>();
        trackinfo.put("id", deviceId);
        trackinfo.put("result", String.valueOf(false));
        trackinfo.put("reason", aError.getMsg());
        TrackerUtils.trackEvent("ChannelBind.tbind", trackinfo);
    }

    @Override
    public void onSuccess(ARequest request, AResponse aResponse) {
        ALog.i(ChannelBindHelper.getLogTag(), deviceName + " bind ok");

        Map<String, String> trackinfo = new HashMap<>();
        trackinfo.put("id", deviceId);
        trackinfo.put("result", String.valueOf(true));
        TrackerUtils.trackEvent("ChannelBind.tbind", trackinfo);
    }
}
