/*
 * Records a play time for a user and a video source as three ints with plain accessors.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;

public class PlayRecordInfo implements Serializable {
    private int playTime;
    private int userId;
    /**
     * Held as an int here, while CourseLiveInfo stores videoSourceId as a String, so passing one
     * to the other needs a conversion.
     */
    private int videoSourceId;

    public int getPlayTime() {
        return playTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoSourceId() {
        return videoSourceId;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoSourceId(int videoSourceId) {
        this.videoSourceId = videoSourceId;
    }
}
