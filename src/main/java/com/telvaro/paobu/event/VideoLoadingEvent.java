/*
 * Holds an int loading status with a getter and setter; nothing limits it to the two values noted
 * on the field.
 */
package com.telvaro.paobu.event;

/**
 * 这是视频加载的状态
 */
public class VideoLoadingEvent {

    private int loadingStatus;//0:开始 1:结束

    public VideoLoadingEvent(int loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    public int getLoadingStatus() {
        return loadingStatus;
    }

    public void setLoadingStatus(int loadingStatus) {
        this.loadingStatus = loadingStatus;
    }
}
