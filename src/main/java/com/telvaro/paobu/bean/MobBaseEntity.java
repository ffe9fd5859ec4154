package com.telvaro.paobu.bean;

import java.io.Serializable;

/**
 * Common envelope of the backend's answers: a code (20000, or 1 for some older endpoints, means
 * success), a message in Chinese and English, and the payload in data (or body for older endpoints).
 */
public class MobBaseEntity<T> implements Serializable {
    private int code;
    private boolean success;
    private String message;
    private String messageEn;
    private T data;
    private T body;
    private String user_motionRecordId;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getBody() {
        return body;
    }

    public String getUser_motionRecordId() {
        return user_motionRecordId;
    }
}
