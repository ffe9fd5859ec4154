/*
 * Serializable holder for one double total distance, read and written only through its getter and
 * setter.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class KilometerBean implements Serializable {

  /**
   * totalkilometer : 11111
   */

  private double totalkilometer;

  public double getTotalkilometer() {
    return totalkilometer;
  }

  public void setTotalkilometer(double totalkilometer) {
    this.totalkilometer = totalkilometer;
  }

}
