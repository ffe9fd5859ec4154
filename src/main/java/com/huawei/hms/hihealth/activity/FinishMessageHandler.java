/*
 * Logs each message handled on the given looper and, when the message code is 2388, asks the
 * owning HealthKitTransparentActivity to finish.
 */
package com.huawei.hms.hihealth.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hms.health.HealthLog;

class FinishMessageHandler extends Handler {
    final HealthKitTransparentActivity activity;

    FinishMessageHandler(HealthKitTransparentActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        HealthLog.info("HealthKitTransparentActivity", "get finish activity message: " + message.what);
        super.handleMessage(message);
        // Any other message code is only logged and leaves the activity open.
        if (message.what == 2388) {
            activity.finishActivity();
        }
    }
}
