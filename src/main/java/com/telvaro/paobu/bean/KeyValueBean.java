/*
 * Serializable pair of an int key and a float value.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable {
  public int key;
  public float value;
}
