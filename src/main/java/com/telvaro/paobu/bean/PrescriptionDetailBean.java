/*
 * Holds a prescription's targets, running totals, completion records and eight question answers,
 * and offers display strings and two completion checks. It passes between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must walk the fields in exactly the same
 * order, because a Parcel is read back by position. Adding or reordering a field in one without
 * the other shifts every later read.
 */
package com.telvaro.paobu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.utils.FormatUtils;

import java.util.List;

public class PrescriptionDetailBean implements Parcelable {
    public int id;
    public String title;
    public double maxiumOxygenValue;
    public int riskNum;// 风险数量
    public int day;// 每周循环次数
    public int duration;// 运动时间
    /**
     * Boxed so an absent rate stays null; getBestBpm shows "--" unless both rates are set.
     */
    public Double minHeartRate;// 最小心率
    public Double maxHeartRate;// 最大心率
    public int preSuggestionSpeed;// 推荐的跑步配速
    public double totalKilometer;// 累计公里数
    public int totalDay;// 累计天数
    public double totalCalorie;// 累计卡路里
    public List<SportRecordListInfo.SportRecordInfo> sportRecords;// 完成记录列表
    public int sportNum;// 完成天数
    public int todayCompleteNum;// 今日完成次数
    public int question1;
    public int question2;
    public int question3;
    public int question4;
    public int question5;
    public int question6;
    public int question7;
    public int question8;
    /**
     * This field travels through the parcel, but getBestBpm builds its text from the heart rates
     * and does not read it.
     */
    public String bestBpm = "--";

    public String getBestBpm() {
        // intValue cuts both rates to whole numbers rather than rounding them: 120.7 and 150.2
        // give "120 - 150".
        String bestBpm = "--";
        if (minHeartRate != null && maxHeartRate != null) {
            bestBpm = minHeartRate.intValue() + " - " + maxHeartRate.intValue();
        }
        return bestBpm;
    }

    public String getSpeedStr() {
        // Zero counts as no pace and shows "--"; any other value, negative ones included, goes to
        // FormatUtils.
        if (preSuggestionSpeed == 0) {
            return "--";
        }
        return FormatUtils.formatPaceSeconds(preSuggestionSpeed);
    }

    public boolean isComplete() {
        // Exact match only: with day 3, a sportNum of 3 is complete, but 4 is not.
        return sportNum == day;
    }

    public boolean isTodaySportTimeMax() {
        // True from two completions today upward.
        return todayCompleteNum >= 2;
    }

    public PrescriptionDetailBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeDouble(this.maxiumOxygenValue);
        dest.writeInt(this.riskNum);
        dest.writeInt(this.day);
        dest.writeInt(this.duration);
        // Writes 0 for null, or 1 followed by the double; the constructor mirrors this by calling
        // readByte before readDouble.
        if (this.minHeartRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.minHeartRate);
        }
        if (this.maxHeartRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.maxHeartRate);
        }
        dest.writeInt(this.preSuggestionSpeed);
        dest.writeDouble(this.totalKilometer);
        dest.writeInt(this.totalDay);
        dest.writeDouble(this.totalCalorie);
        // Pairs with readArrayList in the constructor, which needs SportRecordInfo's class loader
        // to rebuild the list's elements.
        dest.writeList(this.sportRecords);
        dest.writeInt(this.sportNum);
        dest.writeInt(this.todayCompleteNum);
        dest.writeInt(this.question1);
        dest.writeInt(this.question2);
        dest.writeInt(this.question3);
        dest.writeInt(this.question4);
        dest.writeInt(this.question5);
        dest.writeInt(this.question6);
        dest.writeInt(this.question7);
        dest.writeInt(this.question8);
        dest.writeString(this.bestBpm);
    }

    protected PrescriptionDetailBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.maxiumOxygenValue = in.readDouble();
        this.riskNum = in.readInt();
        this.day = in.readInt();
        this.duration = in.readInt();
        if (in.readByte() == 0) {
            this.minHeartRate = null;
        } else {
            this.minHeartRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.maxHeartRate = null;
        } else {
            this.maxHeartRate = in.readDouble();
        }
        this.preSuggestionSpeed = in.readInt();
        this.totalKilometer = in.readDouble();
        this.totalDay = in.readInt();
        this.totalCalorie = in.readDouble();
        this.sportRecords = in.readArrayList(SportRecordListInfo.SportRecordInfo.class.getClassLoader());
        this.sportNum = in.readInt();
        this.todayCompleteNum = in.readInt();
        this.question1 = in.readInt();
        this.question2 = in.readInt();
        this.question3 = in.readInt();
        this.question4 = in.readInt();
        this.question5 = in.readInt();
        this.question6 = in.readInt();
        this.question7 = in.readInt();
        this.question8 = in.readInt();
        this.bestBpm = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild the bean from a Parcel and to
     * size typed arrays.
     */
    public static final Parcelable.Creator<PrescriptionDetailBean> CREATOR = new Parcelable.Creator<PrescriptionDetailBean>() {
        @Override
        public PrescriptionDetailBean createFromParcel(Parcel source) {
            return new PrescriptionDetailBean(source);
        }

        @Override
        public PrescriptionDetailBean[] newArray(int size) {
            return new PrescriptionDetailBean[size];
        }
    };
}
