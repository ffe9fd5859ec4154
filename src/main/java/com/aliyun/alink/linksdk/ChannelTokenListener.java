package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.helper.ChannelBindHelper;
import com.aliyun.alink.linksdk.tools.ALog;

/**
 * After login: once the IoT token is there, binds the persistent channel and every stored device
 * channel.
 */
public class ChannelTokenListener implements IotTokenManager.IotTokenListener {

    final ChannelBindHelper helper;

    public ChannelTokenListener(ChannelBindHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(String iotToken) {
        ChannelBindHelper.triggerPersistentBind(helper);
        ChannelBindHelper.triggerBindAllChannels(helper, true);
    }

    @Override
    public void onFailure(int error, String description) {
        ALog.e(ChannelBindHelper.getLogTag(), "register IoT token failed: " + error + " " + description);
    }
}
