/*
 * Received emoji event: sender and target nicknames, user id, doType code with its display text,
 * time and message.
 */
package com.telvaro.paobu.bean;

public class MarathonReceiveEmojiBean {
  public String nickname;
  public String formNickname;
  public int userId;
  public int doType;
  public String time;
  public String doTypeShow;
  public String msg;
}
