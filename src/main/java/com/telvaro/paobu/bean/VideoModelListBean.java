/*
 * Serializable wrapper around a list of VideoModel entries.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频列表实体
 */
public class VideoModelListBean implements Serializable {
    /**
     * 视频运动模式实体数据
     */
    private ArrayList<VideoModel> lists;

    /**
     * Returns the stored list itself, not a copy; null until set.
     */
    public ArrayList<VideoModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<VideoModel> lists) {
        this.lists = lists;
    }
}
