/*
 * Upload record for a run: velocity is a float and time a long, while calorie, mileage, speed,
 * ids, type and sign are all strings.
 */
package com.telvaro.paobu.bean;

public class MarathonUploadInfoBean {

  /**
   * velocity : 0.43
   * calorie : 43
   * mileage : 43
   * objId : 23
   * speed : 23
   * type : 2
   * time : 1636947677484
   */

  public float velocity;
  public String calorie;
  public String sign;
  public String mileage;
  public String objId;
  public String speed;
  public String type;
  public long time;
}
