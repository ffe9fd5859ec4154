/*
 * Describes one training course entry, with display text, cover images, level, category and
 * completion data, and moves it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor mirror each other field for field; the nullable isComplete is preceded by a
 * presence byte, and levelStr is written last even though it is declared next to level.
 * TrainDayBean rebuilds lists of these through CREATOR.
 */
package com.telvaro.paobu.bean.train;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainCourseBean implements Parcelable {

    public static final Creator<TrainCourseBean> CREATOR = new Creator<TrainCourseBean>() {
        @Override
        public TrainCourseBean createFromParcel(Parcel in) {
            return new TrainCourseBean(in);
        }

        @Override
        public TrainCourseBean[] newArray(int size) {
            return new TrainCourseBean[size];
        }
    };

    public String courseName;
    public int duration;
    public String courseBigCoverNew;
    public String courseSubName;
    public int courseType;
    public String level;
    public String levelStr;
    public int calorie;
    public String fitnessGoals;
    public String fitnessGoalsStr;
    public String category;
    public String categoryStr;
    public int day;
    public int courseId;
    public int id;// 训练课程表id
    public boolean isSelect;
    public Integer isComplete; //是否完成，跟跑步一样 1：完成 0：未完成
    public String stretch;
    public String formalTrain;
    public String attention;
    public String warmUp;
    public String cover;
    public String sportType;
    public float kilometer;

    //针对跑步动作设置属性和基础课程一致
    public int type;
    public String date;//日期
    public int schedule; //完成度

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side, or adding a field
     * to only one, shifts every later read and yields wrong values.
     */
    protected TrainCourseBean(Parcel in) {
        courseName = in.readString();
        duration = in.readInt();
        courseBigCoverNew = in.readString();
        courseSubName = in.readString();
        courseType = in.readInt();
        level = in.readString();
        calorie = in.readInt();
        fitnessGoals = in.readString();
        fitnessGoalsStr = in.readString();
        category = in.readString();
        categoryStr = in.readString();
        day = in.readInt();
        courseId = in.readInt();
        id = in.readInt();
        isSelect = in.readByte() != 0;
        // A 0 marker means isComplete was null and no int follows; otherwise the next int is its
        // value, so null and 0 stay distinct.
        if (in.readByte() == 0) {
            isComplete = null;
        } else {
            isComplete = in.readInt();
        }
        stretch = in.readString();
        formalTrain = in.readString();
        attention = in.readString();
        warmUp = in.readString();
        this.cover = in.readString();
        this.sportType = in.readString();
        this.kilometer = in.readFloat();

        this.type = in.readInt();
        this.date = in.readString();
        this.schedule = in.readInt();
        this.levelStr = in.readString();
    }

    /**
     * S几级
     */
    public String getLevelNumStr() {
        // Prefixes "S" to the raw level string, so level "3" gives "S3"; a null level gives
        // "Snull" through string concatenation.
        return "S" + level;
    }

    /**
     * 阶段：入门，下肢等
     */
    public String getLevelStr() {
        return levelStr;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseName);
        dest.writeInt(duration);
        dest.writeString(courseBigCoverNew);
        dest.writeString(courseSubName);
        dest.writeInt(courseType);
        dest.writeString(level);
        dest.writeInt(calorie);
        dest.writeString(fitnessGoals);
        dest.writeString(fitnessGoalsStr);
        dest.writeString(category);
        dest.writeString(categoryStr);
        dest.writeInt(day);
        dest.writeInt(courseId);
        dest.writeInt(id);
        // isSelect goes out as 1 or 0 and reads back as true for any nonzero byte.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        if (isComplete == null) {
            // Presence marker for isComplete, matched by the check in the Parcel constructor.
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isComplete);
        }
        dest.writeString(stretch);
        dest.writeString(formalTrain);
        dest.writeString(attention);
        dest.writeString(warmUp);
        dest.writeString(this.cover);
        dest.writeString(this.sportType);
        dest.writeFloat(this.kilometer);

        // type, date and schedule follow kilometer on both sides, and levelStr closes the record.
        dest.writeInt(this.type);
        dest.writeString(this.date);
        dest.writeInt(this.schedule);
        dest.writeString(this.levelStr);
    }

}
