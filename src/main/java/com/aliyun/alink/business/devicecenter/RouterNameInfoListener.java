package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.devicediscovery.routerdevice.RouterBizLogic;

import java.util.Map;

/**
 * Hands the router's "getDevInfo" reply to its logic on the logic's handler thread.
 */
public class RouterNameInfoListener implements RouterNameCallback2 {

    final RouterBizLogic logic;

    public RouterNameInfoListener(RouterBizLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onResult(final int code, final Map response) {
        RouterBizLogic.getHandler(logic).post(new Runnable() {
            @Override
            public void run() {
                RouterBizLogic.dispatchNameInfoResult(logic, code, response);
            }
        });
    }
}
