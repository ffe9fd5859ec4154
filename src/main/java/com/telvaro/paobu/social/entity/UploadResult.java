/*
 * Holds a video source id and a URL; the fields are package-private with no setters, so only code
 * in this package can assign them.
 */
package com.telvaro.paobu.social.entity;

public class UploadResult {
    String videoSourceId;
    String url;

    public String getUrl() {
        return this.url;
    }

    public String getVideoSourceId() {
        return this.videoSourceId;
    }

    @Override
    public String toString() {
        return "UploadResult{" +
                "videoSourceId='" + videoSourceId + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
