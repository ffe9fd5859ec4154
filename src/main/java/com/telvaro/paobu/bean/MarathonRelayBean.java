/*
 * Relay distances held as boxed Floats, so either may be null and unboxing it would then throw.
 */
package com.telvaro.paobu.bean;

public class MarathonRelayBean {

  /**
   * totalKilometer : 0.021
   * lastKilometer : 5.022
   */

  public Float totalKilometer;
  public Float lastKilometer;
}
