package com.telvaro.paobu.event;

/**
 * 点击获取手机信息
 */
public class ShanyanGetPhoneInfoEvent {
}
