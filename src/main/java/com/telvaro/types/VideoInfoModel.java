/*
 * Holds the display details of one fitness video as private strings: video and cover addresses,
 * name, duration, size, and three text sections for function, usage and guidance. Each has a
 * getter and setter. The class implements neither Parcelable nor TlbType, so it can't be written
 * to a Parcel as it stands, nor passed where a TlbType is expected.
 */
package com.telvaro.types;

public class VideoInfoModel {
    private String videosUrl;//视频路径
    private String imageUrl;//视频封面图
    private String videoName;//视频名称
    /**
     * Duration and size are free-form strings; no unit or format is enforced, so callers must
     * agree on one.
     */
    private String longTime;//时长
    private String size;//视频大小
    private String functions;//健身功能
    private String methods;//使用方法
    private String guidance;//健身指导

    public String getVideosUrl() {
        return videosUrl;
    }

    /**
     * Stores the string as given, with no check that it is a well-formed address.
     */
    public void setVideosUrl(String videosUrl) {
        this.videosUrl = videosUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getLongTime() {
        return longTime;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFunctions() {
        return functions;
    }

    public void setFunctions(String functions) {
        this.functions = functions;
    }

    public String getMethods() {
        return methods;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public String getGuidance() {
        return guidance;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }
}
