/*
 * Result bean with public code and message strings, parceled through the AbstractTlbType helpers
 * like the other types here.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

public class RegistModel extends AbstractTlbType implements TlbType, Parcelable {
    public RegistModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.ToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RegistModel> CREATOR = new Parcelable.Creator<RegistModel>() {
        @Override
        public RegistModel createFromParcel(Parcel source) {
            return new RegistModel(source);
        }

        @Override
        public RegistModel[] newArray(int size) {
            return new RegistModel[size];
        }
    };

    private RegistModel(Parcel in) {
        super.decodeParcel(in);
    }

    /**
     * Both are public with no accessors, so callers read and write them directly; they stay null
     * until set.
     */
    public String code;
    public String message;
}
