package com.telvaro.paobu.bean;

import java.io.Serializable;

public class SmartDeviceInfo implements Serializable {
    private String calorieCoefficient;
    private int maxGrade;
    private float maxSpeed;
    private float minSpeed;
    private String deviceName;
    private String avatar;
    private String useH5;
    private String page;
    private String model;
    private String modelPrefixs;
    public int deviceSportExam;
    public int dragController;
    public int gameRider;
    public int velocityController;
    public int pauseController;
    public int supportRun;
    public int supportPrescription;
    public int gradeController;
    public int isSpeedSlopeAloneControl;
    public int isSportExam;
    public int isSupportMarathon;
    public int isCountdown;
    public int dragLevel;
    public String useInstructionsPic;
    public int isSmartCourse;
    public int isCommercialUse;
    public int isCustomProgramSetting;
    public String getCalorieCoefficient() {
        return calorieCoefficient;
    }
    public int getMaxGrade() {
        return maxGrade;
    }
    public float getMaxSpeed() {
        return maxSpeed;
    }
    public float getMinSpeed() {
        return minSpeed;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public String getAvatar() {
        return avatar;
    }
    public String getUseH5() {
        return useH5;
    }
    public String getPage() {
        return page;
    }
    public String getModel() {
        return model;
    }
    public String getModelPrefixs() {
        return modelPrefixs;
    }
}
