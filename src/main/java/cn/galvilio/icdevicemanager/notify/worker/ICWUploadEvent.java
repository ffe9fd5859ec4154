package cn.galvilio.icdevicemanager.notify.worker;

import cn.galvilio.icdevicemanager.notify.ICBaseEvent;

/**
 * Stands in for the device SDK's worker upload event (not in the first commit): the kinds of
 * report a worker hands up to ICDeviceManager (ICBaseWorker.postWorkerEvent).
 */
public class ICWUploadEvent extends ICBaseEvent {
    public enum ICWUploadEventType {
        ICWUploadEventTypeConnected,
        ICWUploadEventTypeDisConnected,
        ICWUploadEventTypeUploadData,
        ICWUploadEventTypeUploadDataEx,
        ICWUploadEventTypeUploadHistoryData,
        ICWUploadEventTypeUploadDeviceInfo
    }
}
