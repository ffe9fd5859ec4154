package com.telvaro.paobu.event;

/**
 * 这是用于关闭自主训练的事件
 */
public class CloseTrainSelfMadeEvent {
}
