package com.telvaro.paobu.defineView.aliVideoPlayer.util;

/**
 * 播放器的屏幕模式：小屏（竖屏嵌在页面里）或全屏（横屏）。
 */
public enum AliyunScreenMode {
    Small, Full
}
