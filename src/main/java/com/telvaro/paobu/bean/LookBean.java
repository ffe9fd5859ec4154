/*
 * Pairs a String id with an int look value.
 */
package com.telvaro.paobu.bean;

public class LookBean {
  public String id;
  public int look;
}
