/*
 * Static helpers draw a recorded sport track on an AMap: a start marker, one polyline per track
 * segment, camera moves and the my-location layer. Track length is summed pair by pair through
 * AmapCalculate. The class keeps no state beyond two color constants, so every call takes the map
 * it works on.
 */
package com.telvaro.paobu.sport;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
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
import com.telvaro.paobu.sport.model.AmapCalculate;

import java.util.List;

import org.xclcharts.common.DensityUtil;

public class SportMapHelper {

    /**
     * Alpha 180 of 255 makes the accuracy circle's border mostly opaque; initMyLocationMap applies
     * it.
     */
    private static final int LOCATION_STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Alpha 10 of 255 leaves the accuracy circle's fill almost transparent.
     */
    private static final int LOCATION_FILL_COLOR = Color.argb(10, 0, 0, 180);

    public static void addStartMarker(List<LatLng> latLngList, List<List<LatLng>> divideTrackList, AMap aMap, BitmapDescriptor mBitmapDescriptor) {
        MarkerOptions markerOptions = new MarkerOptions();
        // With no segments the marker uses the first raw point, so latLngList must then hold at
        // least one point. If the first segment has no points, no position is set before the
        // marker is added.
        if (divideTrackList == null || divideTrackList.size() == 0) {
            markerOptions.position(latLngList.get(0));
        } else if (divideTrackList.get(0).size() > 0) { // 第一段轨迹有点时,以其首点作为起点位置
            markerOptions.position(divideTrackList.get(0).get(0));
        }
        // A null descriptor falls back to the bundled start icon, so callers may pass null.
        markerOptions.icon(mBitmapDescriptor == null ? BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont) : mBitmapDescriptor);
        aMap.addMarker(markerOptions);
    }

    public static void drawPolylines(Context context, List<List<LatLng>> divideTrackList, AMap aMap) {
        // A null or empty segment list draws nothing.
        if (divideTrackList == null || divideTrackList.size() == 0)
            return;
        for (List<LatLng> subList : divideTrackList) {
            // Null segments and segments with fewer than two points are skipped, since a line
            // needs two endpoints.
            if (subList != null && subList.size() >= 2)
                drawPolyline(context, subList, aMap);
        }
    }

    public static void drawPolyline(Context context, List<LatLng> latLngs, AMap aMap) {
        PolylineOptions options = new PolylineOptions();
        options.setPoints(latLngs);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        // 把dp转为px
        int lineWidth = DensityUtil.dip2px(context, 5);
        options.width(lineWidth);
        options.color(Color.parseColor("#24B3B3"));
        aMap.addPolyline(options);
    }


    // 将定位的AMapLocation转成LatLng,并打印定位精度
    public static LatLng locationToLatLng(AMapLocation aMapLocation) {
        // Logs at error level on every conversion, with the location's accuracy value.
        Log.e("Most Accuracy Location", "定位精度" + aMapLocation.getAccuracy());
        return new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
    }

    public static double calculateTrackDistance(List<LatLng> latLngList) {
        // An empty list or a single point yields 0; a null list would throw here.
        if (latLngList.size() < 2) { // 少于2个点不构成轨迹
            return 0.0;
        }
        double totalDistance = 0;
        // Each step adds the distance between neighbours, so points A, B, C give AB plus BC; the
        // list is flat, so gaps between segments are counted too.
        for (int i = 1; i < latLngList.size(); i++) {
            totalDistance += AmapCalculate.getAmapLineDistance(latLngList.get(i - 1), latLngList.get(i));
        }
        return totalDistance;
    }

    public static void moveCameraTo(AMap aMap, LatLng point, float zoom) {
        // Tilt and bearing are both 0, giving a top-down, north-up view at the given zoom.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(point.latitude, point.longitude), zoom, 0, 0)));
    }

    public static void initMyLocationMap(AMap aMap, AMap.OnCameraChangeListener listener) {
        // Pinch zoom stays on while the built-in location button and zoom buttons are hidden.
        UiSettings settings = aMap.getUiSettings();
        // 设置地图是否可以手势缩放大小
        settings.setZoomGesturesEnabled(true);
        // 定位按钮
        settings.setMyLocationButtonEnabled(false);
        // 放大缩小按钮
        settings.setZoomControlsEnabled(false);
        //显示定位层并可触发
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_weizhi));
        myLocationStyle.strokeColor(LOCATION_STROKE_COLOR);//圆形的边框颜色
        myLocationStyle.strokeWidth(0);//圆形的边框粗细
        myLocationStyle.radiusFillColor(LOCATION_FILL_COLOR);//圆形的填充颜色
        myLocationStyle.myLocationType(5);//定位蓝点的显示模式
        aMap.setMyLocationStyle(myLocationStyle);
        // The style is set before the layer is switched on, and the camera listener is registered
        // last.
        aMap.setMyLocationEnabled(true);

        aMap.setOnCameraChangeListener(listener);
    }

}
