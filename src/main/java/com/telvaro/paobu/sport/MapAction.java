/*
 * Draws a run on an AMap. setUpMapStyle sets gestures and the location dot, addStartMarker places
 * the start pin, drawLine and cycleDrawLine draw route polylines, reposMap centers the camera, and
 * queryDistance sums a route's length. A route is a list of LatLng, and a resumed run is held as a
 * list of such segments.
 */
package com.telvaro.paobu.sport;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.telvaro.paobu.R;

import java.util.List;

import org.xclcharts.common.DensityUtil;

/**
 * 地图辅助类
 */
public class MapAction {
    /**
     * Outline and fill colors for the accuracy circle around the location dot.
     */
    private final static int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private final static int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * 设置系统定位图标，大小，样式
     *
     * @param aMap
     */
    public static void setUpMapStyle(AMap aMap, AMap.OnCameraChangeListener cameraChangeListener) {
        //初始化手势
        UiSettings uiSettings = aMap.getUiSettings();
        // Only pinch zoom stays on; the location and zoom buttons are hidden.
        uiSettings.setZoomGesturesEnabled(true);
        //隐藏定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //隐藏放大缩小按钮
        uiSettings.setZoomControlsEnabled(false);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);//显示定位小蓝点
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_weizhi));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(0);//设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);
        myLocationStyle.myLocationType(5); //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(cameraChangeListener);
    }

    /**
     * 绘制起点
     *
     * @param latLngs
     * @param aMap
     * @param bd
     */
    public static void addStartMarker(List<LatLng> latLngs, List<List<LatLng>> historyMapLatLngList, AMap aMap, BitmapDescriptor bd) {
        MarkerOptions markerOption = new MarkerOptions();

        //断点续跑增加起点标记位置
        if (historyMapLatLngList != null && historyMapLatLngList.size() != 0) {
            if (historyMapLatLngList.get(0).size() > 0)
                markerOption.position(historyMapLatLngList.get(0).get(0));
        } else {
            markerOption.position(latLngs.get(0));//经纬度
        }
        // A null descriptor falls back to the default start icon.
        if (bd == null) {
            bd = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }
        markerOption.icon(bd);
        aMap.addMarker(markerOption);
    }

    public static void cycleDrawLine(Context context, List<List<LatLng>> latLngsList, AMap mAMap) {
        if (latLngsList == null || latLngsList.size() == 0) return;
        for (List<LatLng> latLngs : latLngsList) {
            // A polyline needs two points, so segments with fewer are skipped, and a null or empty
            // outer list draws nothing.
            if (latLngs == null || latLngs.size() < 2) continue;
            drawLine(context, latLngs, mAMap);
        }

    }

    /**
     * 绘制跑步路径图
     *
     * @param context
     * @param latLngs
     * @param aMap
     */
    public static void drawLine(Context context, List<LatLng> latLngs, AMap aMap) {
        PolylineOptions polylineOption = new PolylineOptions();
        polylineOption.setPoints(latLngs);  //设置线条的坐标点
        polylineOption.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        // Width is 5 dp converted to pixels for the screen's density.
        polylineOption.width(DensityUtil.dip2px(context, 5f));    //设置线条的宽度

        polylineOption.color(Color.parseColor("#24B3B3"));  //设置线条的颜色
        aMap.addPolyline(polylineOption);

    }


    /**
     * 地图中心点定位到自己的位置
     *
     * @param aMap
     * @param latLng
     * @param zoomLevel
     */
    public static void reposMap(AMap aMap, LatLng latLng, float zoomLevel) {
        // Tilt and bearing are reset to 0, so the map is shown flat and north-up.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLng.latitude, latLng.longitude), zoomLevel, 0, 0));
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * 获取最精确的定位位置
     *
     * @param aMapLocation
     * @return
     */
    public static com.amap.api.maps.model.LatLng getMostAccuracyLocation(AMapLocation aMapLocation) {
        // Converts this one fix to a map LatLng as given; nothing here compares fixes, and the
        // accuracy is only logged.
        Log.e("Most Accuracy Location", "定位精度" + aMapLocation.getAccuracy());
        return new com.amap.api.maps.model.LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
    }

    /**
     * 获取运动路径总长度
     *
     * @param latLngs
     * @return
     */
    public static double queryDistance(List<LatLng> latLngs) {
        // Sums the straight-line distances between neighboring points, in meters as
        // calculateLineDistance returns them. For example, points A, B and C give d(A,B) plus
        // d(B,C), and fewer than two points give 0.
        if (latLngs.size() < 2) return 0;
        double distance = 0;
        for (int i = 1; i < latLngs.size(); i++) {
            distance += AMapUtils.calculateLineDistance(latLngs.get(i - 1), latLngs.get(i));
        }
        return distance;
    }
}
