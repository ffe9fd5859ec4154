package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.helper.ChannelBindHelper;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.INetSessionStateListener;

/**
 * Binds the persistent channel again each time its session becomes effective.
 */
public class ChannelSessionStateListener implements INetSessionStateListener {

    final ChannelBindHelper helper;

    public ChannelSessionStateListener(ChannelBindHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSessionEffective() {
        ChannelBindHelper.triggerPersistentBind(helper);
    }

    @Override
    public void onSessionInvalid() {
        ALog.d(ChannelBindHelper.getLogTag(), "onSessionInvalid");
    }

    @Override
    public void onNeedLogin() {
        ALog.d(ChannelBindHelper.getLogTag(), "onNeedLogin");
    }
}
