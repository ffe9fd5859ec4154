package com.aliyun.alink.business.devicecenter;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.business.devicecenter.devicediscovery.routerdevice.RouterBizLogic;

/**
 * The main-thread handler on which router replies reach {@link RouterBizLogic}.
 */
public class RouterMessageHandler extends Handler {

    final RouterBizLogic logic;

    public RouterMessageHandler(RouterBizLogic logic) {
        super(Looper.getMainLooper());
        this.logic = logic;
    }
}
