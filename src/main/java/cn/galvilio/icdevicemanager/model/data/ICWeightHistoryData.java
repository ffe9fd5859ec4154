package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device SDK's stored scale reading (not in the first commit): a measurement the
 * scale kept offline, as ICWeightScaleV3Worker reads it back. Weights in kg / lb / st+lb, impedances
 * in ohm, time in Unix seconds.
 */
public class ICWeightHistoryData implements Cloneable {
    public int userId;
    public long time;
    public int weight_g;
    public double weight_kg;
    public double weight_lb;
    public int weight_st;
    public double weight_st_lb;
    public int precision_kg;
    public int precision_lb;
    public int precision_st_lb;
    public int kg_scale_division;
    public int lb_scale_division;
    public int hr;
    public int electrode = 4;
    public double imp;
    public double imp2;
    public double imp3;
    public double imp4;
    public double imp5;
    public List<Double> impendences = new ArrayList<>();
    public int impendenceType;
    public int impendenceProperty;
    public ICConstant.ICBFAType bfa_type = ICConstant.ICBFAType.ICBFATypeUnknown;

    @Override
    public ICWeightHistoryData clone() {
        try {
            ICWeightHistoryData copy = (ICWeightHistoryData) super.clone();
            copy.impendences = impendences == null ? null : new ArrayList<>(impendences);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
