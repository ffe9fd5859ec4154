package com.telvaro.paobu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InstallVideoCategoryBean implements Parcelable {

    public int category;
    public String categoryName;
    public List<InstallVideoCategoryModelBean> modelVoList;

    public static final Creator<InstallVideoCategoryBean> CREATOR = new Creator<InstallVideoCategoryBean>() {
        @Override
        public InstallVideoCategoryBean createFromParcel(Parcel in) {
            return new InstallVideoCategoryBean(in);
        }

        @Override
        public InstallVideoCategoryBean[] newArray(int size) {
            return new InstallVideoCategoryBean[size];
        }
    };

    public InstallVideoCategoryBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel dest,
            int flags) {
        // The write order must match the read order in the Parcel constructor: the category int
        // first, then categoryName, then modelVoList. A new field must go at the same position in both.
        dest.writeInt(this.category);
        dest.writeString(this.categoryName);
        dest.writeList(this.modelVoList);
    }


    public InstallVideoCategoryBean(int category, String categoryName) {
        this.category = category;
        this.categoryName = categoryName;
    }

    protected InstallVideoCategoryBean(Parcel in) {
        this.category = in.readInt();
        this.categoryName = in.readString();
        this.modelVoList = in.readArrayList(InstallVideoCategoryModelBean.class.getClassLoader());
    }
}
