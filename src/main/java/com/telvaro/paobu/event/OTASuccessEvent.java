package com.telvaro.paobu.event;

/**
 * 已经升级成功了
 */
public class OTASuccessEvent {
}
