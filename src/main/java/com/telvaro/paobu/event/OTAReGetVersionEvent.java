package com.telvaro.paobu.event;

/**
 * 这是用于OTA取版本的事件
 */
public class OTAReGetVersionEvent {
}
