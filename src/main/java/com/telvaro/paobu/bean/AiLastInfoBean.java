/*
 * Public-field holder for a body profile, health answers and goals. Several answers come in pairs,
 * a raw value and a Show string for display.
 */
package com.telvaro.paobu.bean;

public class AiLastInfoBean {
    public int     sex;
    public int     age;
    public int     type;
    public float   weight;
    public int     height;
    public String  birthday;
    public int     bodyShape;
    public String  bodyShapeShow;
    public String  otherSick;
    public double  bmi;//bmi系数   身体指数
    /**
     * Boxed Double and Boolean fields can be null when a value is absent. Primitive fields such as
     * bmi and restHeartRate default to 0 instead.
     */
    public Double  bodyFatPercent;//脂肪率
    public Double  musclePercent;//肌肉率
    public Double  smPercent;//骨骼肌率
    public String  otherTarget;
    public String  injury;
    public String  injuryShow;
    public String  injuryShow2;
    public String  mainTarget;
    public String  mainTargetShow;
    public String  sportsScene;
    public String  sportsSceneShow;
    public String  homeDeviceShow;
    public String  homeDevice;
    public int     sportLevel;
    public String  sportLevelShow;
    public int     restHeartRate;//静息心率
    public int     maxHeartRate;//最大心率
    public Boolean hasHeartDisease;//是否有心脏病
    public Boolean hasBePregnant;//是否怀孕
    public Boolean hasHypertension;//是否高血压
    public Boolean hasDiabetes;//是否是糖尿病
    public boolean hasCreatePlan;
}
