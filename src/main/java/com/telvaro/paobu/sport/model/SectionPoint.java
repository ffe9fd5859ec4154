/*
 * Pairs a coordinate with an index into a point list. createSection only calls the constructor,
 * and both fields can be changed through their setters.
 */
package com.telvaro.paobu.sport.model;

import com.amap.api.maps.model.LatLng;

//区段点类
public class SectionPoint {
  LatLng latLng;//经纬度
  int index;//点列表下标数

  public SectionPoint(LatLng latLng, int index) {
    this.latLng = latLng;
    this.index = index;
  }
  public static SectionPoint createSection(LatLng latLng,int index){
    return new SectionPoint(latLng,index);
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  public void setLatLng(LatLng latLng) {
    this.latLng = latLng;
  }
}
