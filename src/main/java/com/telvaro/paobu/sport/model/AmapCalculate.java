/*
 * Wraps the AMap straight-line distance between two coordinates, logging a negative result and
 * returning its absolute value, so callers always get a non-negative distance.
 */
package com.telvaro.paobu.sport.model;

import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

//高德计算工具类
public class AmapCalculate {

   private static final String TAG = AmapCalculate.class.getSimpleName();

  //获取两个经纬度之间的距离
  public static float getAmapLineDistance(LatLng pLatLng,LatLng nextLatLng){
    float gapDistance = AMapUtils.calculateLineDistance(pLatLng, nextLatLng);
    if (gapDistance < 0) {
      Log.d(TAG, "距离为负==" + gapDistance);
    }
    return Math.abs(gapDistance);

  }
}
