package com.telvaro.paobu.event;

/**
 * An empty class; an instance carries no data.
 */
public class ConnectFailEvent {//设备与手机连接失败
}
