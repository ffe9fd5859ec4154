/*
 * Handles the result of a persistent-channel bind request by logging it and recording a
 * "ChannelBind.pbind" tracking event. It does not retry and notifies no one else.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.helper.ChannelBindHelper;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;

/***
 * 云通道绑定apiName请求回调处理
 */
public class PersistentBindListener implements IOnCallListener {
    final ChannelBindHelper helper;

    public PersistentBindListener(ChannelBindHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

    @Override
    public void onFailed(ARequest request, AError aError) {
        ALog.d(ChannelBindHelper.getLogTag(), "doPersistentnetBind onFailed: ");
        TrackerUtils.trackFailure("ChannelBind.pbind", aError.getCode(), aError.getMsg());
    }

    @Override
    public void onSuccess(ARequest request, AResponse aResponse) {
        ALog.d(ChannelBindHelper.getLogTag(), "PersistentnetBind onSuccess: ");
        TrackerUtils.trackSuccess("ChannelBind.pbind");
    }
}
