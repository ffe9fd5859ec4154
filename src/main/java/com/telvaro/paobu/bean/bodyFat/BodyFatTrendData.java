/*
 * Groups four trend series: BMI, body-fat percent, muscle percent and weight. Each series is a
 * TrendData that holds dated points plus summary numbers and text labels, all as public fields.
 */
package com.telvaro.paobu.bean.bodyFat;

import java.io.Serializable;
import java.util.List;

public class BodyFatTrendData implements Serializable {


 public TrendData bmi;
 public TrendData bodyFatPercent;
 public TrendData musclePercent;
 public TrendData weight;


 /**
  * ListData and TrendData are inner classes, not static nested ones, so each instance needs an
  * enclosing BodyFatTrendData to be created.
  */
 public class ListData implements Serializable {
  public String date;
  public float value;
 }

 public class TrendData implements Serializable {
  public List<ListData> list;
  public float changeValue;
  public float minValue;
  public float maxValue;
  public String unit;
  public String startTime;
  public String endTime;
  public String day;
  public String type;

  @Override
  public String toString() {
   // The list prints through each ListData's inherited Object.toString, since ListData does not
   // override it.
   return "TrendData{" +
           "list=" + list +
           ", changeValue=" + changeValue +
           ", minValue=" + minValue +
           ", maxValue=" + maxValue +
           ", unit='" + unit + '\'' +
           ", startTime='" + startTime + '\'' +
           ", endTime='" + endTime + '\'' +
           ", day='" + day + '\'' +
           ", type='" + type + '\'' +
           '}';
  }
 }

}
