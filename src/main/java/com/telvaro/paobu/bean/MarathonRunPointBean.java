/*
 * Holds one flat float array of run points.
 */
package com.telvaro.paobu.bean;

public class MarathonRunPointBean {
  public float[] points;
}
