/*
 * Join message with text, nickname, int user id and time text.
 */
package com.telvaro.paobu.bean;

public class MarathonJoinBean {

    public String msg;
    public String nickName;
    public int userId;
    public String time;
}
