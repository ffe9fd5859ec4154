/*
 * Handles the result of a persistent-channel unbind request. It records a "ChannelBind.punbind"
 * tracking event, then asks IotTokenManager to unregister the IoT token with a listener that
 * ignores the result, whatever the outcome. The token logout request is therefore sent even when
 * the unbind itself failed.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.helper.ChannelBindHelper;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;

/***
 * 通道解绑请求回调处理
 */
public class PersistentUnbindListener implements IOnCallListener {
    final ChannelBindHelper helper;

    public PersistentUnbindListener(ChannelBindHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

    @Override
    public void onFailed(ARequest request, AError aError) {
        ALog.d(ChannelBindHelper.getLogTag(), "doPersistentnetBind onFailed: ");
        TrackerUtils.trackFailure("ChannelBind.punbind", aError.getCode(), aError.getMsg());

        IotTokenManager.unregisterIotToken(new IotTokenManager.IotTokenListener() {
            @Override
            public void onSuccess(String iotToken) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void onSuccess(ARequest request, AResponse aResponse) {
        ALog.d(ChannelBindHelper.getLogTag(), "doPersistentnetBind onSuccess: ");
        TrackerUtils.trackSuccess("ChannelBind.punbind");

        IotTokenManager.unregisterIotToken(new IotTokenManager.IotTokenListener() {
            @Override
            public void onSuccess(String iotToken) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
