/*
 * Plain holder for one cycle-marker entry, with a numeric date, the int flags isOpen, isStart and
 * type, and two text labels. No field is checked or derived from another.
 */
package com.telvaro.paobu.bean;

public class AiTrainMenstrualBean {
  /**
   * A long that defaults to 0 when unset; it returns exactly the value the setter was given.
   */
  private long date;
  private int isOpen;
  private int isStart;
  private String menstrualTag;
  private String predictMenstrual;
  private int type;

  public long getDate () {
    return date;
  }

  public int getIsOpen () {
    return isOpen;
  }

  public int getIsStart () {
    return isStart;
  }

  public String getMenstrualTag () {
    return menstrualTag;
  }

  public String getPredictMenstrual () {
    return predictMenstrual;
  }

  public int getType () {
    return type;
  }

  public void setDate (long date) {
    this.date = date;
  }

  public void setIsOpen (int isOpen) {
    this.isOpen = isOpen;
  }

  public void setIsStart (int isStart) {
    this.isStart = isStart;
  }

  public void setMenstrualTag (String menstrualTag) {
    this.menstrualTag = menstrualTag;
  }

  public void setPredictMenstrual (String predictMenstrual) {
    this.predictMenstrual = predictMenstrual;
  }

  public void setType (int type) {
    this.type = type;
  }
}
