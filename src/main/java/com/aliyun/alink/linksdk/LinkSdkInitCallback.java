/*
 * Login-init callback. Success enables downstream delivery and then starts the SDK services;
 * failure only logs.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.LinkSDK;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.aliyun.alink.linksdk.tools.ALog;

public final class LinkSdkInitCallback implements IAlinkLoginCallback {
    @Override
    public void onFailure(int i, String s) {
        ALog.e(LinkSDK.getTag(), "fail to init login modules");
    }

    @Override
    public void onSuccess() {
        LinkSDK.setDownStreamEnabled(true);
        LinkSDK.startServices();
    }
}
