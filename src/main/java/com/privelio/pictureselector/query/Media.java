/*
 * Holds the metadata for one media item: its two paths, MIME type, size, dimensions, duration,
 * folder, date added and selection details. There are two ways to build one. createMedias wraps a
 * single Uri and looks up its MIME type through MediaTypeUtils. parseLocalMedia copies a full set
 * of query values in through the setters. Everything else is plain get/set state, and position and
 * coverPath are public, so callers can write them directly as well as through their setters.
 */
package com.privelio.pictureselector.query;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.privelio.pictureselector.MediaTypeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体资源
 */
public class Media extends SelectableItem implements Serializable {
    /**处于what多选模式*/
    private int chooseModel;
    /**所属文件夹id*/
    private long bucketId = -1;
    /** 所属文件夹名称 */
    private String parentFolderName;
    /** 文件名称 */
    private String fileName;
    /** 持续时间 */
    private long duration;
    /**选择数字*/
    private int num;
    /** 媒体文件id */
    private long id;
    /**真实路径*/
    private String realPath;
    /** 路径 */
    private String path;
    /** 文件大小 */
    private long size;
    /**
     * Filled either from MediaTypeUtils.getMimeType in createMedias or from the caller's value in
     * parseLocalMedia; neither path checks or normalises it.
     */
    private String mimeType;
    /** 宽度 */
    private int width;
    /** 高度 */
    private int height;
    /** 日期添加时间 */
    private long dateAddedTime;
    /** 当前item位置 */
    public int position;
    /**封面图片路径*/
    public String coverPath;

    /**
     * Sets only the two paths, so the other fields keep their defaults (0, null, bucketId -1)
     * until a setter or parseLocalMedia fills them.
     */
    public Media (String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    /**
     * Returns a new list that is empty when uri is null and otherwise holds exactly one Media, so
     * callers can always iterate the result without a null check.
     */
    public static List<Media> createMedias(Context context, Uri uri,
                                           String oPath) {
        List<Media> selectList = new ArrayList<>();
        if (uri != null) {
            // The Uri's string form goes into path, while oPath is stored unchanged as realPath.
            Media media = new Media(uri.toString(), oPath);
            // The MIME type is resolved from the Uri through the given context rather than passed
            // in, so this step depends on that context being usable.
            String mimeType = MediaTypeUtils.getMimeType(context, uri);
            media.setMimeType(mimeType);
            // Debug log under the tag "Medias", printing the resolved MIME type, which may be
            // null.
            Log.d("Medias","Mimetype==="+mimeType);
            selectList.add(media);
        }
        return selectList;
    }

    /**
     * 生成一个媒体资源对象
     * @param id 媒体资源id
     * @param path 路径
     * @param realPath 真实路径
     * @param fileName 文件名称
     * @param parentFolderName 所属文件夹名称
     * @param duration 时长
     * @param chooseModel 显示内容
     * @param mimeType 媒体类型
     * @param width 媒体资源宽
     * @param height 媒体资源高
     * @param size 媒体资源文件大小
     * @param bucketId 文件夹id
     * @param dateAddedTime 添加时间
     * @return Media媒体资源对象
     */
    public static Media parseLocalMedia(long id, String path, String realPath, String fileName, String parentFolderName,
                                        long duration, int chooseModel, String mimeType, int width, int height,
                                        long size, long bucketId, long dateAddedTime) {
        // Every argument goes straight to its setter with no validation, so bad values, such as a
        // negative size, are kept as given.
        Media media = new Media(path, realPath);
        media.setId(id);
        media.setFileName(fileName);
        media.setParentFolderName(parentFolderName);
        media.setDuration(duration);
        media.setChooseModel(chooseModel);
        media.setMimeType(mimeType);
        media.setWidth(width);
        media.setHeight(height);
        media.setSize(size);
        media.setBucketId(bucketId);
        // num, position and coverPath are not among the arguments, so a parsed Media leaves them
        // at 0, 0 and null.
        media.setDateAddedTime(dateAddedTime);
        return media;
    }

    public long getBucketId() {
        return bucketId;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    /**
     * coverPath is public, so this getter may return a value written directly rather than through
     * setCoverPath.
     */
    public String getCoverPath() {
        return coverPath;
    }

    public long getDateAddedTime() {
        return dateAddedTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Stays 0 unless setNum is called, since neither factory sets it.
     */
    public int getNum() {
        return num;
    }

    public String getParentFolderName() {
        return parentFolderName;
    }

    public String getPath() {
        return path;
    }

    /**
     * position is also public, so it may be read or written without this accessor.
     */
    public int getPosition() {
        return position;
    }

    public String getRealPath() {
        return realPath;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public void setChooseModel(int chooseModel) {
        this.chooseModel = chooseModel;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDateAddedTime(long dateAddedTime) {
        this.dateAddedTime = dateAddedTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setParentFolderName(String parentFolderName) {
        this.parentFolderName = parentFolderName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Lists every field declared in this class, including the public position and coverPath, but
     * not the selected flag kept in SelectableItem.
     */
    @Override
    public String toString() {
        return "Media{" +
                "chooseModel=" + chooseModel +
                ", bucketId=" + bucketId +
                ", parentFolderName='" + parentFolderName + '\'' +
                ", fileName='" + fileName + '\'' +
                ", duration=" + duration +
                ", num=" + num +
                ", id=" + id +
                ", realPath='" + realPath + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", mimeType='" + mimeType + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", dateAddedTime=" + dateAddedTime +
                ", position=" + position +
                ", coverPath='" + coverPath + '\'' +
                '}';
    }
}
