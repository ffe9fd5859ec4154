/*
 * Summary of one exercise session: user id, start time text in num, duration, kilometer and total
 * calorie, all held as public Strings and parceled through the AbstractTlbType helpers.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class SportBase extends AbstractTlbType implements TlbType, Parcelable {
    /**
     * Leaves all five strings null; longTime is documented in milliseconds but stored as text, so
     * parse it before doing any arithmetic.
     */
    public SportBase() {
    }

    /**
     * 运动用户的id
     */
    public String userId;
    /**
     *运动开始时间即yyyyMMdd HH:mm:ss
     */
    public String num;


    /**
     *运动持续时间，单位毫秒
     */
    public String longTime;


    /**
     *公里或者百米
     */
    public String kilometer;


    /**
     *总消耗热量
     */
    public String totalCalorie;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.ToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SportBase> CREATOR = new Parcelable.Creator<SportBase>() {
        @Override
        public SportBase createFromParcel(Parcel source) {
            return new SportBase(source);
        }

        @Override
        public SportBase[] newArray(int size) {
            return new SportBase[size];
        }
    };

    private SportBase(Parcel in) {
        super.decodeParcel(in);
    }
}
