/*
 * Defers a device list notification: when run, it passes the stored index, the first and last
 * flags and the list to invokeDeviceListListener on the business reached through the given
 * MessageHandlerCallback.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.downstream.DeviceBusiness;

import java.util.List;

public class DeviceListNotifyRunnable implements Runnable {

    final DeviceBusiness.MessageHandlerCallback owner;
    final int index;
    final boolean first;
    final boolean last;
    final List deviceList;

    public DeviceListNotifyRunnable(DeviceBusiness.MessageHandlerCallback owner, int index, boolean first, boolean last, List deviceList) {
        this.owner = owner;
        this.index = index;
        this.first = first;
        this.last = last;
        this.deviceList = deviceList;
    }

    @Override
    public void run() {
        // All four values are fixed at construction, so later changes to the list object are still
        // seen, but not new flags.
        owner.business.invokeDeviceListListener(index, first, last, deviceList);
    }
}
