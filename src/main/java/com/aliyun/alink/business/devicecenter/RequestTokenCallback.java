package com.aliyun.alink.business.devicecenter;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.alink.business.devicecenter.deviceauth.DeviceAuthBusiness;
import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopBusiness;
import com.aliyun.alink.business.mtop.MTopResponse;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Server reply to the auth-token request. The token ("authToken" in the data) is sent to the
 * device every 2 s until the device confirms it; without a confirmation within 10 s the auth
 * fails. A failed request fails the auth with the server's reply.
 */
public class RequestTokenCallback implements MTopBusiness.IListener {

    final DeviceAuthBusiness business;

    public RequestTokenCallback(DeviceAuthBusiness business) {
        this.business = business;
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

    @Override
    public void onSuccess(IMTopRequest request, MTopResponse response) {
        ScheduledThreadPoolExecutor executor = DeviceAuthBusiness.getExecutor(business);
        if (DeviceAuthBusiness.isDestroyed(business) || executor == null) {
            return;
        }
        Object data = response == null || response.data == null ? null : response.data.data;
        String token = data instanceof JSONObject ? ((JSONObject) data).getString("authToken") : null;
        if (token == null) {
            fail(response);
            return;
        }
        DeviceAuthBusiness.setAuthToken(business, token);
        DeviceAuthBusiness.setStatus(business, DeviceAuthBusiness.STATUS.SendToken);
        DeviceAuthBusiness.setAuthTokenFuture(business, executor.scheduleWithFixedDelay(
            business.new SendBindAuthTokenTask(token), 0, 2, TimeUnit.SECONDS));
        DeviceAuthBusiness.setTokenWaitFuture(business, executor.schedule(new Runnable() {
            @Override
            public void run() {
                if (!DeviceAuthBusiness.isDestroyed(business)) {
                    DeviceAuthBusiness.authFailAndDestroy(business,
                        DCErrorCode.AUTH_ERROR().setMsg("send token timeout"));
                }
            }
        }, 10, TimeUnit.SECONDS));
    }

    @Override
    public void onFailed(IMTopRequest request, MTopResponse response) {
        fail(response);
    }

    private void fail(MTopResponse response) {
        if (DeviceAuthBusiness.isDestroyed(business)) {
            return;
        }
        DCErrorCode error = DCErrorCode.SERVER_FAIL().setMsg("request auth token failed");
        error.extra = response == null ? null : String.valueOf(response.data);
        DeviceAuthBusiness.authFailAndDestroy(business, error);
    }
}
