package cn.galvilio.icdevicemanager.common;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Stands in for the device SDK's body-composition library (not in the first commit, not served).
 * It fills ICWeightData's body values from weight, the user's height / age / sex and the
 * impedance with general published estimates (BMI; the NHANES (Sun 2003) bioimpedance fat-free
 * mass, falling back to the Deurenberg BMI estimate for an impedance out of range; Mifflin-St Jeor
 * basal metabolism without impedance), not the vendor's own models.
 */
public class ICAlgorithmManager {

    public static void calc(ICUserInfo user, ICWeightData data) {
        double weight = data.weight_kg;
        int heightCm = user == null || user.height == null ? 0 : user.height;
        if (weight <= 0 || heightCm <= 0) {
            return;
        }
        double h = heightCm / 100.0;
        int age = user.age;
        int male = user.sex == ICConstant.ICSexType.ICSexTypeFemal ? 0 : 1;

        double bmi = weight / (h * h);
        data.bmi = round1(bmi);
        data.bmr = (int) Math.round(10 * weight + 6.25 * heightCm - 5 * age + (male == 1 ? 5 : -161));

        if (data.imp <= 0) {
            // Without impedance only weight, BMI and basal metabolism are known.
            return;
        }
        // Fat-free mass from the impedance index height^2 / R.
        double index = heightCm * heightCm / data.imp;
        double ffm = male == 1
                ? -10.68 + 0.65 * index + 0.26 * weight + 0.02 * data.imp
                : -9.53 + 0.69 * index + 0.17 * weight + 0.02 * data.imp;
        if (ffm <= 0 || ffm >= weight) {
            // An impedance outside the body's range: fall back to the BMI estimate.
            ffm = weight * (1 - clamp(1.2 * bmi + 0.23 * age - 10.8 * male - 5.4, 3, 60) / 100);
        }
        double fatPercent = clamp((weight - ffm) / weight * 100, 3, 60);
        double water = ffm * 0.732;
        double bone = ffm * 0.052;
        double muscle = ffm - bone;
        double protein = Math.max(ffm - water - bone, 0);

        data.bodyFatPercent = round1(fatPercent);
        data.subcutaneousFatPercent = round1(fatPercent * 0.82);
        data.moisturePercent = round1(water / weight * 100);
        data.boneMass = round1(bone);
        data.musclePercent = round1(muscle / weight * 100);
        data.smPercent = round1(muscle * 0.55 / weight * 100);
        data.proteinPercent = round1(protein / weight * 100);
        data.visceralFat = round1(clamp(bmi - 13 + (fatPercent - (male == 1 ? 15 : 22)) * 0.3, 1, 30));
        data.bmr = (int) Math.round(370 + 21.6 * ffm);

        double bmiOff = Math.abs(bmi - 22);
        double fatOff = Math.abs(fatPercent - (male == 1 ? 15 : 24));
        data.physicalAge = Math.max(18, Math.round(age + bmiOff * 0.8 + (fatPercent - (male == 1 ? 15 : 24)) * 0.3));
        data.bodyScore = round1(clamp(100 - bmiOff * 2.5 - fatOff * 1.2, 50, 100));
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
