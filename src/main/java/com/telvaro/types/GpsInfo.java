/*
 * Holds one latitude and longitude pair as boxed Doubles, set once by the constructor.
 */
package com.telvaro.types;

/**
 * 此类的功能描述 : gps信息,对应用户的经纬度坐标
 */
public class GpsInfo {
    Double geoLat; // 纬度
    Double geoLng; // 经度

    public GpsInfo(Double geoLat, Double geoLng) {
        this.geoLat = geoLat;
        this.geoLng = geoLng;
    }

}
