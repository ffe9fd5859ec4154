/*
 * Public-field holder for a result string and the time stamp it was saved at.
 */
package com.telvaro.paobu.bean;

public class AiDetailBean {
    public long   resultSaveTimeStamp;//时间戳
    public String result;
}
