package cn.galvilio.icdevicemanager.notify.worker.model.upload;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Stands in for the device SDK's step report (not in the first commit): a scale reading tagged
 * with the measuring step it belongs to.
 */
public class ICWUUploadDataExModel {
    public ICConstant.ICMeasureStep step;
    public Object model;
}
