package com.telvaro.paobu.event;

/**
 * 这是用于视频处理的事件
 */
public class VideoRecordEvent {
}
