/*
 * Finishes the requests that were queued while a token refresh was running. On success it records
 * the refresh time and resends each queued request that has not been cancelled. On failure it
 * fails each queued request with code 4001, carrying the refresh's own code and message as
 * sub-fields. In both cases the helper's task map is drained under its lock into a local copy
 * first. Sends and callbacks then run outside that lock, and tasks queued meanwhile wait for a
 * later refresh.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.helper.AlinkSenderHelper;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TokenRefreshCallback  implements IotTokenManager.IotTokenListener {
     final AlinkSenderHelper helper;

    public TokenRefreshCallback(AlinkSenderHelper helper){
        this.helper = helper;
    }

    @Override
    public void onSuccess(String token) {
        //刷新token成功
        ALog.i(AlinkSenderHelper.TAG, "refresh token successfully");
        helper.refreshTokenTime = System.currentTimeMillis();    //刷新token时间
        //resend
        Map<ARequest,AlinkSenderHelper.RequestTask> requests = new HashMap<ARequest, AlinkSenderHelper.RequestTask>();
        synchronized (helper.tasks){
            requests.putAll(helper.tasks);
            helper.tasks.clear();
        }

        Collection<AlinkSenderHelper.RequestTask> values = requests.values();
        for (AlinkSenderHelper.RequestTask task : values){
            // Cancelled requests are dropped silently: they have already left the task map and get
            // no callback.
            if (!task.request.isCanceled) {
                helper.doSend(task);
            }
        }
    }

    @Override
    public void onFailure(int error, String message) {
        ALog.e(AlinkSenderHelper.TAG, "fail to refresh token");

        Map<ARequest,AlinkSenderHelper.RequestTask> requests = new HashMap<ARequest, AlinkSenderHelper.RequestTask>();
        synchronized (helper.tasks){
            requests.putAll(helper.tasks);
            helper.tasks.clear();
        }

        AError aError = new AError();
        // The fixed code goes with the refresh-failure message, while subCode and subMsg keep the
        // refresh's own error so callers can tell causes apart.
        aError.setCode(4001);
        aError.setMsg("刷新IoTToken失败");
        aError.setSubCode(error);
        aError.setSubMsg(message);

        Collection<AlinkSenderHelper.RequestTask> values = requests.values();
        for (AlinkSenderHelper.RequestTask requestTask : values){
            ALog.d(AlinkSenderHelper.TAG,"onFailed notify caller");
            // Unlike in onSuccess, cancelled requests also receive this failure callback.
            requestTask.listener.onFailed(requestTask.request,aError);
        }

    }
}
