/*
 * Wraps a list of VideoModel items behind a getter and setter, and declares itself Parcelable with
 * a CREATOR. Its only constructor is protected, so outside this package and subclasses an instance
 * can be made only through CREATOR.
 */
package com.telvaro.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvaro.paobu.bean.VideoModel;

import java.util.List;

public class VideoListInfo implements Parcelable {
    /**
     * Stays null until setLists is called, so callers of getLists must handle null.
     */
    private List<VideoModel> lists;

    public List<VideoModel> getLists() {
        return lists;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through getLists.
     */
    public void setLists(List<VideoModel> lists) {
        this.lists = lists;
    }

    protected VideoListInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    /**
     * Required by Parcelable under exactly this name, or the framework can't unmarshal the class.
     */
    public static final Creator<VideoListInfo> CREATOR = new Creator<VideoListInfo>() {
        @Override
        public VideoListInfo createFromParcel(Parcel in) {
            return new VideoListInfo(in);
        }

        @Override
        public VideoListInfo[] newArray(int size) {
            return new VideoListInfo[size];
        }
    };
}
