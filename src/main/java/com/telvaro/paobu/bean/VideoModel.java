package com.telvaro.paobu.bean;

import java.io.Serializable;

public class VideoModel implements Serializable {
    private String videosUrl;
    private String path;
    private String videoName;
    private String videoNameEn;
    private int status;
    private String id;
    private String imageUrl;
    private String functions;
    private String methods;
    private String guidance;
    private String functionsEn;
    private String methodsEn;
    private String guidanceEn;
    private String size;
    private String model;
    private int percentage;
    public String getVideosUrl() {
        return videosUrl;
    }
    public String getPath() {
        return path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public String getVideoName() {
        return videoName;
    }
    public String getVideoNameEn() {
        return videoNameEn;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getId() {
        return id;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getFunctions() {
        return functions;
    }
    public String getMethods() {
        return methods;
    }
    public String getGuidance() {
        return guidance;
    }
    public String getFunctionsEn() {
        return functionsEn;
    }
    public String getMethodsEn() {
        return methodsEn;
    }
    public String getGuidanceEn() {
        return guidanceEn;
    }
    public String getSize() {
        return size;
    }
    public String getModel() {
        return model;
    }
    public int getPercentage() {
        return percentage;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public void setFunctions(String functions) {
        this.functions = functions;
    }
    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }
    public void setMethods(String methods) {
        this.methods = methods;
    }
    public void setVideoNameEn(String videoNameEn) {
        this.videoNameEn = videoNameEn;
    }
    public void setFunctionsEn(String functionsEn) {
        this.functionsEn = functionsEn;
    }
    public void setGuidanceEn(String guidanceEn) {
        this.guidanceEn = guidanceEn;
    }
    public void setMethodsEn(String methodsEn) {
        this.methodsEn = methodsEn;
    }
    public void setVideosUrl(String videosUrl) {
        this.videosUrl = videosUrl;
    }
}
