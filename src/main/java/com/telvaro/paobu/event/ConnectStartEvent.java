package com.telvaro.paobu.event;

/**
 * An empty class; an instance carries no data.
 */
public class ConnectStartEvent {//设备与手机开始连接
}
