package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.deviceauth.DeviceAuthBusiness;

/**
 * Scheduled 20 s after the auth starts: a business that has not finished by then fails.
 */
public class AckBindRunnable implements Runnable {

    final DeviceAuthBusiness business;

    public AckBindRunnable(DeviceAuthBusiness business) {
        this.business = business;
    }

    @Override
    public void run() {
        if (DeviceAuthBusiness.isDestroyed(business) || DeviceAuthBusiness.getResult(business) != null) {
            return;
        }
        DeviceAuthBusiness.authFailAndDestroy(business, DCErrorCode.AUTH_ERROR().setMsg("bind timeout"));
    }
}
