package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.deviceauth.DeviceAuthBusiness;

/**
 * Scheduled 10 s after the auth starts; it is cancelled when the uuid arrives. Running means the
 * device never answered, so the auth fails.
 */
public class AuthCheckRunnable implements Runnable {

    final DeviceAuthBusiness business;

    public AuthCheckRunnable(DeviceAuthBusiness business) {
        this.business = business;
    }

    @Override
    public void run() {
        if (DeviceAuthBusiness.isDestroyed(business) || DeviceAuthBusiness.getUuid(business) != null) {
            return;
        }
        DeviceAuthBusiness.authFailAndDestroy(business, DCErrorCode.AUTH_ERROR().setMsg("acquire uuid timeout"));
    }
}
