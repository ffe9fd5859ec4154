/*
 * Per-request listener that AlinkSenderHelper attaches to a queued RequestTask. Success goes
 * straight to the task's own listener. A failure with code 4001 can clear the IoT token, and it
 * requeues the task while the task's refreshFlag allows.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.helper.AlinkSenderHelper;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.AResponse;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;

public class SenderCallListener implements IOnCallListener {

    final AlinkSenderHelper helper;
    final AlinkSenderHelper.RequestTask task;

    public SenderCallListener(AlinkSenderHelper helper, AlinkSenderHelper.RequestTask task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public boolean needUISafety() {
        return false;
    }

    @Override
    public void onFailed(ARequest request, AError aError) {
        ALog.e(AlinkSenderHelper.TAG, "fail to send, reason:" + aError.getMsg());

        // The token is cleared only when no other tasks are queued and more than 120000 ms, two
        // minutes, have passed since refreshTokenTime.
        if (aError.getCode() == 4001) {
            synchronized (helper.tasks) {
                if (helper.tasks.isEmpty() && System.currentTimeMillis() - helper.refreshTokenTime > 120000L) {
                    ALog.i(AlinkSenderHelper.TAG, "doSend call cleanIotToken");
                    IotTokenManager.clearIotToken();
                }
            }
        }

        //若失败的原因是IotToken失效，则重试
        if (task.refreshFlag > 0 && aError.getCode() == 4001) {
            task.refreshFlag--;//防止重试多次
            helper.addTask(task);
        } else {
            //否则通知调用方api失败
            ALog.d(AlinkSenderHelper.TAG, "fail to send, notify caller");
            task.listener.onFailed(request, aError);
        }
    }

    @Override
    public void onSuccess(ARequest request, AResponse aResponse) {
        ALog.d(AlinkSenderHelper.TAG, "doSend onSuccess");
        task.listener.onSuccess(request, aResponse);
    }
}
