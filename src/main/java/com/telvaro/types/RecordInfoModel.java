/*
 * Summary of exercise records: totals for time, calorie and kilometer next to three lists of
 * history entries, sport entries and step strings. Unlike the other Parcelable types here it does
 * not extend AbstractTlbType. The lists are held by reference, so getters hand back the very list
 * objects that callers stored.
 */
package com.telvaro.types;



import com.telvaro.paobu.bean.SportInfoModel;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecordInfoModel implements TlbType,Parcelable {
    private List<SportDetailInfoModel>  historyList;
    private int totalTime; // 总计时间
    private float totalCalorie;// 消耗总的卡路里
    private float totalkilometer;// 总计公里数

    /**
     * Returns the stored reference, null until setListStep runs; historyList and sportList behave
     * the same way.
     */
    public List<String> getListStep() {
        return listStep;
    }

    public void setListStep(List<String> listStep) {
        this.listStep = listStep;
    }

    private List<String> listStep;

    private List<SportInfoModel> sportList;

    protected RecordInfoModel(Parcel in) {
    }

    /**
     * Builds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the given size.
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
        return historyList;
    }

    public void setHistoryList(List<SportDetailInfoModel> historyList) {
        this.historyList = historyList;
    }

    public List<SportInfoModel> getSportList() {
        return sportList;
    }

    public void setSportList(List<SportInfoModel> sportList) {
        this.sportList = sportList;
    }




    /**
     * The totals are set on their own; nothing here sums historyList or sportList into them.
     */
    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public float getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(float totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public float getTotalkilometer() {
        return totalkilometer;
    }

    public void setTotalkilometer(float totalkilometer) {
        this.totalkilometer = totalkilometer;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel declares no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
