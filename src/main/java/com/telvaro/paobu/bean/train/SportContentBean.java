/*
 * Describes one selectable sport content and passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order: String, String, int,
 * String, int. If the order differs, values land in the wrong fields. CREATOR rebuilds instances
 * through that constructor.
 */
package com.telvaro.paobu.bean.train;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SportContentBean implements Parcelable {
    public String sportContent;//sportContent 运动类别名称
    public String icon;//icon
    public int recommend;//recommend 推荐进度
    public String remark;// 备注
    public int type;//表示类型，1是使用pb自带课程就已设置的选中状态;

    public SportContentBean() {
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.sportContent);
        dest.writeString(this.icon);
        dest.writeInt(this.recommend);
        dest.writeString(this.remark);
        dest.writeInt(this.type);
    }

    protected SportContentBean(Parcel in) {
        this.sportContent = in.readString();
        this.icon = in.readString();
        this.recommend = in.readInt();
        this.remark = in.readString();
        this.type = in.readInt();
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SportContentBean> CREATOR = new Parcelable.Creator<SportContentBean>() {
        @Override
        public SportContentBean createFromParcel(Parcel source) {
            return new SportContentBean(source);
        }

        @Override
        public SportContentBean[] newArray(int size) {
            return new SportContentBean[size];
        }
    };
}
