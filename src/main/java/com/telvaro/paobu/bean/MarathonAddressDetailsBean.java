package com.telvaro.paobu.bean;

import java.io.Serializable;

public class MarathonAddressDetailsBean implements Serializable {

  /**
   * marathonId : 293
   * content : 背景Url
   * sort : 3
   * title : 背景图1
   * id : 10
   */

  public int marathonId;
  public String content;
  /**
   * sort is a plain int; ordering by it is left to callers.
   */
  public int sort;
  public String title;
  public int id;

}
