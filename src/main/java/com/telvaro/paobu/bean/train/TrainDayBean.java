/*
 * Holds one day of a training schedule, with its date, weekday, durations and flags plus its
 * course list, and parcels it so the whole day, courses included, can be passed between Android
 * components.
 */
package com.telvaro.paobu.bean.train;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrainDayBean implements Parcelable {

    public int totalDuration;
    public int dayOfWeek;
    public String date;
    public int totalDay;
    public int trainDay;
    public boolean isSelect;
    public boolean isSelfMade;
    public ArrayList<TrainCourseBean> list;

    public TrainDayBean() {

    }

    @Override
    public String toString() {
        return "TrainDayBean{" +
                "totalDuration=" + totalDuration +
                ", trainDay=" + trainDay +
                ", dayOfWeek=" + dayOfWeek +
                ", date='" + date + '\'' +
                ", totalDay=" + totalDay +
                ", list=" + list +
                ", isSelect=" + isSelect +
                ", isSelfMade=" + isSelfMade +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order puts trainDay before dayOfWeek, unlike the declarations; the Parcel
        // constructor follows this write order, and both must stay in step.
        dest.writeInt(this.totalDuration);
        dest.writeInt(this.trainDay);
        dest.writeInt(this.dayOfWeek);
        dest.writeString(this.date);
        dest.writeInt(this.totalDay);
        // Each course is written through TrainCourseBean.writeToParcel; a null list is written as
        // a marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.list);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelfMade ? (byte) 1 : (byte) 0);
    }

    protected TrainDayBean(Parcel in) {
        this.totalDuration = in.readInt();
        this.trainDay = in.readInt();
        this.dayOfWeek = in.readInt();
        this.date = in.readString();
        this.totalDay = in.readInt();
        // Needs TrainCourseBean.CREATOR to rebuild each entry into a new ArrayList.
        this.list = in.createTypedArrayList(TrainCourseBean.CREATOR);
        this.isSelect = in.readByte() != 0;
        this.isSelfMade = in.readByte() != 0;
    }

    public static final Creator<TrainDayBean> CREATOR = new Creator<TrainDayBean>() {
        @Override
        public TrainDayBean createFromParcel(Parcel source) {
            return new TrainDayBean(source);
        }

        @Override
        public TrainDayBean[] newArray(int size) {
            return new TrainDayBean[size];
        }
    };
}
