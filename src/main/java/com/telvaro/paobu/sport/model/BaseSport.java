/*
 * Derives step counts, stride distance and calories from a distance, using body height, body
 * weight and a sport type that picks the stride and calorie factors.
 */
package com.telvaro.paobu.sport.model;

//基础计算数据类
public class BaseSport {
  private double bodyHeight;
  private double bodyWeight;
  private int sportType;

  public BaseSport(int sportType, double bodyHeight, double bodyWeight) {
    this.bodyHeight = bodyHeight;
    this.bodyWeight = bodyWeight;
    this.sportType = sportType;
  }

  /**
   * Leaves sportType at 0, so the default stride factor of 0.5 applies.
   */
  public BaseSport() {
    this.bodyHeight = 170;
    this.bodyWeight = 60;
  }

  /**
   * Converts the distance into body heights (distance * 100 / height), then divides by the stride
   * factor; e.g. 850 with height 170 and factor 0.5 gives 1000.
   */
  public int calSteps(double distance) {
    return (int) ((distance * 100 / bodyHeight) / getStepOver(sportType));
  }

  /**
   * Gives stride as a fraction of height: 0.45 for type 1, 0.55 for type 2 and 0.5 otherwise.
   */
  public float getStepOver(int sportType) {
    switch (sportType) {
      case 1:
        return 0.45f;
      case 2:
        return 0.55f;
      default:
        return 0.5f;
    }
  }

  /**
   * Multiplies weight by kilometres by the type factor, and returns 0 under 10; e.g. weight 60,
   * distance 2000 and type 2 give 120.
   */
  public double calcCalorie(double distance) {
    double sportFactor;
    switch (sportType) {
      case 1:
        sportFactor = 0.33;
        break;
      case 2:
        sportFactor = 1;
        break;
      case 3:
        sportFactor = 0.25;
        break;
      default:
        sportFactor = 1;
        break;
    }
    if(distance<10){
      return 0;
    }
    return bodyWeight * (distance / 1000) * sportFactor;
  }

  public double getBodyHeight() {
    return bodyHeight;
  }

  public void setBodyHeight(double bodyHeight) {
    this.bodyHeight = bodyHeight;
  }

  public double getBodyWeight() {
    return bodyWeight;
  }

  public void setBodyWeight(double bodyWeight) {
    this.bodyWeight = bodyWeight;
  }

  /**
   * Works as the inverse of calSteps: steps times height times the stride factor, divided by 100.
   */
  public double getStepDistance(int loseStep) {
    return bodyHeight * getStepOver(sportType) * loseStep / 100;
  }
}
