package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Stands in for the device SDK's user profile (not in the first commit): what the app hands to
 * ICDeviceManager.updateUserInfo and the workers send to the scale or rope. Height in cm, weight
 * in kg.
 */
public class ICUserInfo implements Cloneable {
    public int userIndex = 1;
    public long userId;
    public String nickName = "";
    public Integer height = 170;
    public double weight = 60;
    public double targetWeight = 50;
    public int age = 24;
    public ICConstant.ICSexType sex = ICConstant.ICSexType.ICSexTypeMale;
    public ICConstant.ICPeopleType peopleType = ICConstant.ICPeopleType.ICPeopleTypeNormal;
    public ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.ICWeightUnitKg;
    public ICConstant.ICKitchenScaleUnit kitchenUnit = ICConstant.ICKitchenScaleUnit.ICKitchenScaleUnitG;
    public ICConstant.ICRulerUnit rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitCM;
    public ICConstant.ICBFAType bfaType = ICConstant.ICBFAType.ICBFATypeWLA04;
    public int lang;
    public boolean enableMeasureImpendence = true;
    public boolean enableMeasureBalance = true;
    public boolean enableMeasureHr = true;
    public boolean enableMeasureGravity = true;

    @Override
    public ICUserInfo clone() {
        try {
            return (ICUserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
