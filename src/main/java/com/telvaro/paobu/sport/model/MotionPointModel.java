/*
 * Declares a Callback for GPS signal level changes and the start of voice broadcasting, next to a
 * static method that walks a coordinate list.
 */
package com.telvaro.paobu.sport.model;

import com.amap.api.maps.model.LatLng;

import java.util.List;

//运动点类
public class MotionPointModel {
  private static String TAG = MotionPointModel.class.getSimpleName();
  int sportTime;
  long tempTime;
  long lastErrorCode = 0;


  public static void filtPoint(int spotType, List<LatLng> initlatlngs, LatLng latLng) {
    for (int i = 0; i < initlatlngs.size(); i++) {
      LatLng iPoint = initlatlngs.get(i);
    }
  }

  public interface Callback {
    void changeGpsSignal(int level);

    void beginToVoiceBroad();
  }
}
