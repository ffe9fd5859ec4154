/*
 * Serializable run configuration: Lottie animation entries, an online time in minutes, three
 * dictionary lists and codeType, which selects the sport kind.
 */
package com.telvaro.paobu.bean;

import com.airbnb.lottie.LottieComposition;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 跑步说明
 */
public class MarathonConfigBean implements Serializable {
  public ArrayList<MarathonLottieBean> lottieList;
  public int onlineTime;//分钟
  public int online;
  public ArrayList<DataDictBean> type;
  public ArrayList<DataDictBean> type2;
  public ArrayList<DataDictBean> type3;
  public int codeType;//1为室外跑、2为跑步机、3为骑行、4为步行


  /**
   * Inner non-static class, so each instance holds its enclosing MarathonConfigBean and
   * serializing an entry also serializes that outer object.
   */
  public class MarathonLottieBean implements Serializable {
    public int doType;
    public String url;
    /**
     * Transient, so it is null after deserialization even when url is set.
     */
    public transient LottieComposition composition;
  }
}
