/*
 * Model entry with an id, a model name and a selection flag that can be written to and rebuilt
 * from an Android Parcel. writeToParcel writes the fields, the protected Parcel constructor reads
 * them back, and CREATOR is what the platform calls to rebuild single instances and arrays.
 */
package com.telvaro.paobu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallVideoCategoryModelBean implements Parcelable {

    public int id;
    public boolean isSelect;
    public String model;

    /**
     * Without this public static CREATOR field the platform cannot unparcel the type, so it must
     * keep this name and stay static.
     */
    public static final Creator<InstallVideoCategoryModelBean> CREATOR = new Creator<InstallVideoCategoryModelBean>() {
        @Override
        public InstallVideoCategoryModelBean createFromParcel(
                Parcel in) {
            return new InstallVideoCategoryModelBean(in);
        }

        @Override
        public InstallVideoCategoryModelBean[] newArray(int size) {
            return new InstallVideoCategoryModelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel dest,
            int flags) {
        // Write order id, model, isSelect must match the reads in the Parcel constructor; swapping
        // either side shifts every later value.
        dest.writeInt(this.id);
        dest.writeString(this.model);
        // The boolean travels as one byte, 1 for true and 0 for false, and the read side treats
        // any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }


    public InstallVideoCategoryModelBean(int id, String model, boolean isSelect) {
        this.id = id;
        this.model = model;
        this.isSelect = isSelect;
    }

    protected InstallVideoCategoryModelBean(Parcel in) {
        this.id = in.readInt();
        this.model = in.readString();
        this.isSelect = in.readByte() != 0;
    }
}
