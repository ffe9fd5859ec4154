/*
 * Shared constants for the sport screens: integer codes for running, walking and riding, and
 * string keys for the sport type, first-entry and resume flags.
 */
package com.telvaro.paobu.sport;

/**
 * 运动常量
 */
public class SportConstant {

  /**
   * 运动类型
   */
  public final static int SPORT_TYPE_RUNNING = 0;  //跑步
  public final static int SPORT_TYPE_WALKING = 1;  //步行
  public final static int SPORT_TYPE_RIDING = 2;    //骑行

  public final static String SPORT_TYPE = "sport_type";

  public final static String SPORT_FIRST_ENTER = "sport_first_enter";  //是否是第一次进入

  public static final String SPORT_TYPE_TAG = "sport_type_tag";
  //继续运动
  public static final String SPORT_TYPE_GO_ON = "sport_go_on";
}
