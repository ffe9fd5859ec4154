package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Stands in for the device SDK's scale-information record (not in the first commit): the device
 * strings plus the capabilities a fat scale reports (ICWeightScaleV3Worker, command 161/170).
 */
public class ICScaleDeviceInfo extends ICDeviceInfo {
    public int kg_scale_division;
    public int lb_scale_division;
    public boolean isSupportHr;
    public boolean isSupportBalance;
    public boolean isSupportGravity;
    public boolean isSupportOTA;
    public boolean isSupportOffline;
    public int bfDataCalcType;
    public boolean isSupportUserInfo;
    public int maxUserCount;
    public boolean isSupportUnitKg;
    public boolean isSupportUnitLb;
    public boolean isSupportUnitStLb;
    public boolean isSupportUnitJin;
    public int pole = 4;
    public int impendenceType;
    public int impendenceCount;
    public int impendencePrecision;
    public int impendenceProperty;
    public boolean isSupportChangePole;
    public boolean enableMeasureBalance;
    public boolean enableMeasureImpendence;
    public boolean enableMeasureGravity;
    public boolean enableMeasureHr;
    public int batteryType;
    public ICConstant.ICBFAType bfaType = ICConstant.ICBFAType.ICBFATypeUnknown;
    public ICConstant.ICBFAType bfaType2 = ICConstant.ICBFAType.ICBFATypeUnknown;

    @Override
    public ICScaleDeviceInfo clone() {
        return (ICScaleDeviceInfo) super.clone();
    }
}
