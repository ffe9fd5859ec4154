/*
 * Lists four video source cases: on-demand URL, on-demand STS, live URL, or not shown.
 */
package com.telvaro.paobu.bean;

public enum  VideoSourceType {

    /**
     * 点播URL播放
     */
    TYPE_URL,
    /**
     * 点播STS播放
     */
    TYPE_STS,
    /**
     * 直播URL播放
     */
    TYPE_LIVE,
    /**
     * 不展示
     */
    TYPE_ERROR_NOT_SHOW
}
