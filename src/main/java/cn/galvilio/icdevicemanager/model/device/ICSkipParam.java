package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Stands in for the device SDK's rope session settings (not in the first commit): the mode, its
 * target (seconds or skips), and for interval modes the rest seconds and number of groups.
 */
public class ICSkipParam {
    public ICConstant.ICSkipMode mode = ICConstant.ICSkipMode.ICSkipModeFreedom;
    public int param;
    public int rest_time;
    public int group;
}
