package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device SDK's scale reading (not in the first commit): the weight as the scale
 * sends it (ICWeightScaleV3Worker) plus the body composition ICAlgorithmManager.calc works out
 * from it once the reading is stable. Weights in kg / lb / st+lb, impedances in ohm, time in Unix
 * seconds, percentages 0-100.
 */
public class ICWeightData implements Cloneable {
    public boolean isStabilized;
    public int state;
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
    public double temperature;
    public boolean isSupportHR;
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

    public double bmi;
    public double bodyFatPercent;
    public double subcutaneousFatPercent;
    public double visceralFat;
    public double musclePercent;
    public int bmr;
    public double boneMass;
    public double moisturePercent;
    public double physicalAge;
    public double smPercent;
    public double proteinPercent;
    public double bodyScore;

    public long getTime() {
        return time;
    }

    public double getWeight_kg() {
        return weight_kg;
    }

    public double getBmi() {
        return bmi;
    }

    public double getBodyFatPercent() {
        return bodyFatPercent;
    }

    @Override
    public ICWeightData clone() {
        try {
            ICWeightData copy = (ICWeightData) super.clone();
            copy.impendences = impendences == null ? null : new ArrayList<>(impendences);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
