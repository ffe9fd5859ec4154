/*
 * Holds a record summary: lists of sport entries, detail entries and step strings, plus totals for
 * calories, time and kilometres. These are exposed through plain getters and setters, and the
 * class implements Parcelable so Android can pass it between components.
 */
package com.telvaro.paobu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecordInfoModel implements Parcelable {
    private List<SportInfoModel> sportList;
    private List<SportDetailInfoModel> historyList;
    private List<String> listStep;
    private float totalCalorie;
    private int totalTime;
    private float totalkilometer;

    /**
     * Protected, so outside this package and its subclasses instances are made from a parcel only
     * through CREATOR.
     */
    protected RecordInfoModel(Parcel in) {
    }

    /**
     * Android reads this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Creator<RecordInfoModel> CREATOR = new Creator<RecordInfoModel>() {
        @Override
        public RecordInfoModel createFromParcel(Parcel in) {
            return new RecordInfoModel(in);
        }

        @Override
        public RecordInfoModel[] newArray(int size) {
            return new RecordInfoModel[size];
        }
    };

    public List<SportDetailInfoModel> getHistoryList() {
        return this.historyList;
    }

    public List<String> getListStep() {
        return this.listStep;
    }

    public List<SportInfoModel> getSportList() {
        return this.sportList;
    }

    public float getTotalCalorie() {
        return this.totalCalorie;
    }

    public int getTotalTime() {
        return this.totalTime;
    }

    public float getTotalkilometer() {
        return this.totalkilometer;
    }

    public void setHistoryList(List<SportDetailInfoModel> historyList) {
        this.historyList = historyList;
    }

    public void setListStep(List<String> listStep) {
        this.listStep = listStep;
    }

    public void setSportList(List<SportInfoModel> sportList) {
        this.sportList = sportList;
    }

    public void setTotalCalorie(float totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalkilometer(float totalkilometer) {
        this.totalkilometer = totalkilometer;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
