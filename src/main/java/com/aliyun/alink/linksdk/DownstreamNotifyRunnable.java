/*
 * Defers a downstream message: when run, it passes the stored payload string to
 * invokeDownstreamListener on the business reached through the given MessageHandlerCallback.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.downstream.DeviceBusiness;

public class DownstreamNotifyRunnable implements Runnable {

    final DeviceBusiness.MessageHandlerCallback owner;
    final String payload;

    public DownstreamNotifyRunnable(DeviceBusiness.MessageHandlerCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        owner.business.invokeDownstreamListener(payload);
    }
}
