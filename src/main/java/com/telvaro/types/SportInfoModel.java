/*
 * Holds summary figures for one motion type: a duration, distances and calorie values, a sendtimes
 * count and an isDefine flag. The five values most callers need come in through the constructor,
 * and the rest are set afterward. The class implements both TlbType and Parcelable.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class SportInfoModel implements TlbType, Parcelable {
    private int motionType;
    private int slongTime;   // 持续时间
    private float scalorie; // 卡路里
    private float skilometer;  // 距离，单位是千米
    private float avgKilometer;  // 平均距离，单位是千米

    private float mcalorie; // 卡路里
    private float mkilometer;  // 距离，单位是千米
    private int sendtimes;
    /**
     * The accessors are named isDefine and setDefine, so bean-style tools that read property names
     * see this property as "define".
     */
    private boolean isDefine;

    public boolean isDefine() {
        return isDefine;
    }

    public void setDefine(boolean define) {
        isDefine = define;
    }

    public int getMotionType() {
        return motionType;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }

    public float getMkilometer() {
        return mkilometer;
    }

    public void setMkilometer(float mkilometer) {
        this.mkilometer = mkilometer;
    }

    public float getSkilometer() {
        return skilometer;
    }

    public void setSkilometer(float skilometer) {
        this.skilometer = skilometer;
    }

    public float getMcalorie() {
        return mcalorie;
    }

    public void setMcalorie(float mcalorie) {
        this.mcalorie = mcalorie;
    }

    public float getScalorie() {
        return scalorie;
    }

    public int getSlongTime() {
        return slongTime;
    }

    public void setSlongTime(int slongTime) {
        this.slongTime = slongTime;
    }

    public void setScalorie(float scalorie) {
        this.scalorie = scalorie;
    }

    public float getAvgKilometer() {
        return avgKilometer;
    }

    public void setAvgKilometer(float avgKilometer) {
        this.avgKilometer = avgKilometer;
    }

    public int getSendtimes() {
        return sendtimes;
    }

    public void setSendtimes(int sendtimes) {
        this.sendtimes = sendtimes;
    }

    /**
     * Sets only five fields. mcalorie, mkilometer and avgKilometer stay 0f, and isDefine stays
     * false, until their setters are called.
     */
    public SportInfoModel(int motionType, float skilometer, int slongTime, float scalorie, int sendtimes) {
        this.motionType = motionType;
        this.skilometer = skilometer;
        this.slongTime = slongTime;
        this.scalorie = scalorie;
        this.sendtimes = sendtimes;
    }

    protected SportInfoModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    public static final Creator<SportInfoModel> CREATOR = new Creator<SportInfoModel>() {
        @Override
        public SportInfoModel createFromParcel(Parcel in) {
            return new SportInfoModel(in);
        }

        @Override
        public SportInfoModel[] newArray(int size) {
            return new SportInfoModel[size];
        }
    };
}
