/*
 * Serializable bundle of heart-rate run settings: slope and speed bounds, warm-up and relax times,
 * mode and target codes, a heart-rate range, a section string and a debug flag.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class HeartRunningParam implements Serializable {
  public boolean isMarathonHeartRun;
  public boolean isHalfMarathon;
  public float minSlope;

  public float maxSlope;
  public float minSpeed;
  public float maxSpeed;
  public int warmUpTime;
  public int relaxTime;
  public int heartMode;
  public int targetType;
  public int minHeartRate;
  public int maxHeartRate;
  public String sectionStr;
  public boolean isDebug;
  public int motionTimes;
}
