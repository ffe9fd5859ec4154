/*
 * Carries the state used to adjust a training plan and is passed between Android components as a
 * Parcelable. Only isSelfMadePlan, isRestDay, selfTrainId, hasSelectedCourse and hasTrainPlan go
 * through the Parcel; the other fields are not written, so a copy rebuilt by CREATOR has them at
 * 0, false or null.
 */
package com.telvaro.paobu.bean.train;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainAdjustBean implements Parcelable {
    public boolean isSelfMadePlan;
    public boolean isRestDay;
    public int selfTrainId;
    public boolean hasSelectedCourse;
    public boolean hasTrainPlan;
    public int  completeDay;
    public int  residueLeaveDay;
    public int trainId;
    public String selectDays;
    public String selfMadeDays;
    public int physiologyLeave;
    public int type;
    public String date;

    public TrainAdjustBean() {

    }

    @Override
    public String toString() {
        return "TrainAdjustBean{" +
                "isSelfMadePlan=" + isSelfMadePlan +
                ", isRestDay=" + isRestDay +
                ", trainId=" + selfTrainId +
                ", hasSelectedCourse=" + hasSelectedCourse +
                ", hasTrainPlan=" + hasTrainPlan +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0; the Parcel constructor must read them back
        // in this same order, so adding a field means changing both methods together.
        dest.writeByte(this.isSelfMadePlan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRestDay ? (byte) 1 : (byte) 0);
        dest.writeInt(this.selfTrainId);
        dest.writeByte(this.hasSelectedCourse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasTrainPlan ? (byte) 1 : (byte) 0);
    }

    protected TrainAdjustBean(Parcel in) {
        // Any nonzero byte reads as true.
        this.isSelfMadePlan = in.readByte() != 0;
        this.isRestDay = in.readByte() != 0;
        this.selfTrainId = in.readInt();
        this.hasSelectedCourse = in.readByte() != 0;
        this.hasTrainPlan = in.readByte() != 0;
    }

    public static final Creator<TrainAdjustBean> CREATOR = new Creator<TrainAdjustBean>() {
        @Override
        public TrainAdjustBean createFromParcel(Parcel source) {
            return new TrainAdjustBean(source);
        }

        @Override
        public TrainAdjustBean[] newArray(int size) {
            return new TrainAdjustBean[size];
        }
    };
}
