package com.telvaro.paobu.bean;

import java.io.Serializable;

public class GuideInfoBean implements Serializable {
    private String[] imageUrls;
    private String title;
    private String content;
    private String thumbnailUrl;
    public String[] getImageUrls() {
        return imageUrls;
    }
    public String getTitle() {
        return title;
    }
    public String getContent() {
        return content;
    }
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
