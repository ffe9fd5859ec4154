/*
 * Landmark with cover, name and kilometre position, plus bitmap, deviation and direction fields
 * filled locally.
 */
package com.telvaro.paobu.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class LandMarkBean implements Serializable {
  public String cover;
  public Bitmap bitmap; //自定义加的
  public float deviationSize;//自定义加的
  public int direction;//自定义加的
  public float kilometer;
  public String name;
}
