package com.telvaro.paobu.event;

/**
 * 这是用于数据上传成功的事件
 */
public class UploadSuccessEvent {
}
