package cn.galvilio.icdevicemanager;

import android.os.Handler;
import android.os.Looper;

import cn.galvilio.icdevicemanager.manager.worker.base.ICBaseWorker;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the device SDK's setting manager (not in the first commit): it hands a setting to
 * the device's worker and calls back with the result the worker reports.
 */
public class ICDeviceManagerSettingManager {

    public interface ICSettingCallback {
        void onCallBack(ICConstant.ICSettingCallBackCode code);
    }

    private final ICDeviceManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, ICSettingCallback> pending = new HashMap<>();
    private int nextEventId = 1;

    ICDeviceManagerSettingManager(ICDeviceManager manager) {
        this.manager = manager;
    }

    /** Starts a free, timed (setting in seconds) or counted (setting in skips) rope session. */
    public void startSkipMode(ICDevice device, ICConstant.ICSkipMode mode, int setting, ICSettingCallback callback) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", 0);
        data.put("mode", mode);
        data.put("setting", setting);
        send(device, ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipMode, data, callback);
    }

    public void stopSkip(ICDevice device, ICSettingCallback callback) {
        send(device, ICSettingPublishEvent.ICSettingPublishCode.ICSettingPublishCodeSetSkipStop, null, callback);
    }

    private void send(ICDevice device, ICSettingPublishEvent.ICSettingPublishCode code, Object data,
                      ICSettingCallback callback) {
        ICBaseWorker worker = manager.workerFor(device);
        if (!manager.isInitialized()) {
            answer(callback, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSDKNotInit);
            return;
        }
        if (worker == null) {
            answer(callback, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeDeviceNotFound);
            return;
        }
        int eventId = nextEventId++;
        if (callback != null) {
            pending.put(eventId, callback);
        }
        worker.onSettingCmdEvent(eventId, code, data);
    }

    void onFeedBack(Integer eventId, ICConstant.ICSettingCallBackCode code) {
        ICSettingCallback callback = pending.remove(eventId);
        answer(callback, code);
    }

    private void answer(final ICSettingCallback callback, final ICConstant.ICSettingCallBackCode code) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallBack(code);
            }
        });
    }
}
