/*
 * Pairs a type string with a model string, both set once by the constructor.
 */
package com.telvaro.paobu.bean;

public class FirstConnectBean {

  public String type;
  public String model;

  public FirstConnectBean(String type, String model) {
    this.type = type;
    this.model = model;
  }
}
