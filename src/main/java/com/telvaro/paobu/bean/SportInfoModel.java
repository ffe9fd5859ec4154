/*
 * Holds a motion type with distance, duration, calorie and count values, plus the extra fields
 * mkilometer, mcalorie and avgKilometer and a flag for custom-created entries. It declares itself
 * Parcelable so that Android can recreate it through CREATOR.
 */
package com.telvaro.paobu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SportInfoModel implements Parcelable {
    // 运动类型
    private int motionType;
    // 距离
    private float skilometer;

    private float mkilometer;
    // 时间
    private int slongTime;
    //热量
    private float scalorie;
    private float mcalorie;
    // 次数
    private int sendtimes;

    private float avgKilometer;
    //是否为自定义创建的
    private boolean isDefine;

    /**
     * Sets only the five values passed in. mkilometer, mcalorie and avgKilometer stay 0 and
     * isDefine stays false until their setters run.
     */
    public SportInfoModel(int motionType, float skilometer, int slongTime, float scalorie, int sendtimes) {
        this.motionType = motionType;
        this.skilometer = skilometer;
        this.slongTime = slongTime;
        this.scalorie = scalorie;
        this.sendtimes = sendtimes;
    }

    public float getAvgKilometer() {
        return avgKilometer;
    }

    public float getMcalorie() {
        return mcalorie;
    }

    public float getMkilometer() {
        return mkilometer;
    }

    public int getMotionType() {
        return motionType;
    }

    public float getScalorie() {
        return scalorie;
    }

    public int getSendtimes() {
        return sendtimes;
    }

    public float getSkilometer() {
        return skilometer;
    }

    public int getSlongTime() {
        return slongTime;
    }

    public boolean isDefine() {
        return isDefine;
    }

    public void setAvgKilometer(float avgKilometer) {
        this.avgKilometer = avgKilometer;
    }

    /**
     * The getter is named isDefine() and the setter setDefine(), so JavaBeans-style tools pair
     * them under the property name define, not isDefine.
     */
    public void setDefine(boolean define) {
        isDefine = define;
    }

    public void setMcalorie(float mcalorie) {
        this.mcalorie = mcalorie;
    }

    public void setMkilometer(float mkilometer) {
        this.mkilometer = mkilometer;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }

    public void setScalorie(float scalorie) {
        this.scalorie = scalorie;
    }

    public void setSendtimes(int sendtimes) {
        this.sendtimes = sendtimes;
    }

    public void setSkilometer(float skilometer) {
        this.skilometer = skilometer;
    }

    public void setSlongTime(int slongTime) {
        this.slongTime = slongTime;
    }



    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }



    protected SportInfoModel(Parcel in) {

    }

    /**
     * Android looks up this public static field by the exact name CREATOR when it rebuilds the
     * class from a Parcel, so the name must not change.
     */
    public static final Creator<SportInfoModel> CREATOR = new Creator<SportInfoModel>() {
        @Override
        public SportInfoModel createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor above.
            return new SportInfoModel(in);
        }

        @Override
        public SportInfoModel[] newArray(int size) {
            return new SportInfoModel[size];
        }
    };
}
