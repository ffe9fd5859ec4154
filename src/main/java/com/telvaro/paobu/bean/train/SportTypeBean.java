/*
 * Describes one sport type with its selectable contents and passes between Android components as a
 * Parcelable. Fields go out and come back in the order int, String, String, list. The content list
 * is written with writeTypedList and read back with createTypedArrayList using
 * SportContentBean.CREATOR, so each content parcels itself in turn.
 */
package com.telvaro.paobu.bean.train;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

//接收   planTypeList    运动类型bean 里面嵌了运动内容
public class SportTypeBean implements Parcelable {
    public int sportType;//运动类型id
    public String sportTypeName;//运动类型
    public String icon;//icon
    public List<SportContentBean> sportContentList;

    public SportTypeBean() {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.sportType);
        dest.writeString(this.sportTypeName);
        dest.writeString(this.icon);
        dest.writeTypedList(this.sportContentList);
    }

    protected SportTypeBean(Parcel in) {
        this.sportType = in.readInt();
        this.sportTypeName = in.readString();
        this.icon = in.readString();
        // Comes back as an ArrayList, and a list written as null reads back as null.
        this.sportContentList = in.createTypedArrayList(SportContentBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SportTypeBean> CREATOR = new Parcelable.Creator<SportTypeBean>() {
        @Override
        public SportTypeBean createFromParcel(Parcel source) {
            return new SportTypeBean(source);
        }

        @Override
        public SportTypeBean[] newArray(int size) {
            return new SportTypeBean[size];
        }
    };
}
