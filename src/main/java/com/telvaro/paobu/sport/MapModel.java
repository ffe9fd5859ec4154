/*
 * Wraps an AMap instance for a sport tracking screen. The constructor sets up gestures, the
 * my-location layer and a starting zoom; the other methods add start and end markers and draw the
 * recorded route as polylines. A route is a list of segments, each a list of LatLng points, and
 * each segment becomes its own line, so no line joins the end of one segment to the start of the
 * next. Marker icons are loaded once and kept in fields until release() recycles them. Zoom lives
 * in a static field that the camera listener updates and reposMap reads.
 */
package com.telvaro.paobu.sport;

import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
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

public class MapModel {
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Static, so every MapModel shares it. It starts at 16 and is overwritten each time a camera
     * move finishes, so reposMap recentres at whatever zoom was last in effect.
     */
    private static float currentZoom = 16.0f;
    public AMap aMap;
    private boolean isAddStartMarker = false;
    /**
     * Loaded lazily by both start-marker methods, and recycled and nulled in release(). A marker
     * added after release therefore loads the icon again.
     */
    BitmapDescriptor startBitmap;
    private BitmapDescriptor endBitmap;

    public MapModel(AMap aMap) {
        this.aMap = aMap;
        setUpMapStyle(); // 设置地图
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /**
     * 刷新地图
     */
    public void reposMap(LatLng location) {
        if (location != null) {
            // Builds a position from the shared zoom with bearing and tilt both 0, so the map also
            // turns back to north-up. For example, after the user zooms to 18, the next call
            // recentres at 18.
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(location.latitude,
                            location.longitude), currentZoom, 0, 0));
            aMap.moveCamera(cu);
        }
    }


    //继续运动时的起点标记添加
    public void addGoOnStartMarker(List<List<LatLng>> allRecordPoints) {
        MarkerOptions markerOptions = new MarkerOptions();
        // Places the marker on the first point of the first segment. Nothing is added when there
        // are no segments or the first segment is empty.
        if (allRecordPoints == null || allRecordPoints.isEmpty()) {
            return;
        }
        if (isEmpty(allRecordPoints.get(0))) {
            return;
        }
        markerOptions.position(allRecordPoints.get(0).get(0));

        if (startBitmap == null) {
            startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }
        markerOptions.icon(startBitmap);
        aMap.addMarker(markerOptions);
    }

    public boolean isEmpty(List list) {
        return null == list || list.size() == 0;
    }

    /**
     * 添加开始地图标记
     */
    public void addStartMarker(List<LatLng> location, List<List<LatLng>> allRecordPoints) {
        MarkerOptions markerOptions = new MarkerOptions();
        // With no recorded segments, the first point of location is used. Otherwise the first
        // segment needs at least two points, so a segment holding a single point adds no marker
        // here, while addGoOnStartMarker would add one.
        if (isEmpty(allRecordPoints)) {
            if (isEmpty(location)) {
                return;
            } else {
                markerOptions.position(location.get(0));
            }
        } else {
            if (allRecordPoints.get(0).size() < 2) {
                return;
            }

            markerOptions.position(allRecordPoints.get(0).get(0));
        }

        if (startBitmap == null) {
            startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }

        markerOptions.icon(startBitmap);
        aMap.addMarker(markerOptions);
    }

    public void clear() {
        if (aMap != null) {
            aMap.clear(true);
        }
    }

    private void addEndMarker(LatLng location) {
        MarkerOptions markerOptions = new MarkerOptions();
        if (location != null) {
            markerOptions.position(location);

            if (endBitmap == null) {
                endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_piont);
            }

            markerOptions.icon(endBitmap);
            aMap.addMarker(markerOptions);
        }
    }

    public void cycleDrawLine(List<List<LatLng>> points) {
        if (points == null || points.size() == 0) {
            return;
        }

        for (List<LatLng> latLngList : points) {
            // Segments that are null or hold fewer than two points are skipped. For example,
            // [[a,b,c],[d],[e,f]] draws two lines: a-b-c and e-f.
            if (latLngList != null && latLngList.size() >= 2) {
                drawLine(latLngList);
            }
        }
    }

    /**
     * Uses the same width, colour and round joins as drawSingleLine, so change both together to
     * keep the route looking uniform.
     */
    public void drawLine(List<LatLng> points) {
        PolylineOptions options = new PolylineOptions();
        options.setPoints(points);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.width(15f);
        options.color(Color.parseColor("#24B3B3"));
        aMap.addPolyline(options);
    }

    /**
     * Each call adds a separate two-point polyline, so repeated calls build up a route one piece
     * at a time.
     */
    public void drawSingleLine(LatLng point1, LatLng point2) {
        PolylineOptions options = new PolylineOptions();
        options.geodesic(true); //设置大地线，默认false
        options.add(point1, point2);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.width(15f);
        options.color(Color.parseColor("#24B3B3"));
        aMap.addPolyline(options);
    }

    /**
     * 设置一些amap的属性
     */
    public void setUpMapStyle() {
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        mUiSettings.setZoomControlsEnabled(false);//缩放按钮

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_weizhi));
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0f);// 设置圆形的边框粗细

        // The interval is in milliseconds, so the location layer asks for a fix every 6 seconds.
        myLocationStyle.interval(6000);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        myLocationStyle.myLocationType(4);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // This zoom is set directly on the map. reposMap instead uses currentZoom, which changes
        // only when the listener reports a finished camera move.
        aMap.moveCamera(CameraUpdateFactory
                .zoomTo(13));//地图的缩放比例

        aMap.setOnCameraChangeListener(new CameraChangeListener());
    }

    /**
     * Recycles the cached icons and then removes the overlays. Drawing still works afterwards,
     * because the icons reload lazily.
     */
    public void release() {
        if (startBitmap != null) {
            startBitmap.recycle();
            startBitmap = null;
        }

        if (endBitmap != null) {
            endBitmap.recycle();
            endBitmap = null;
        }

        if (aMap != null) {
            aMap.clear();
        }
    }

    /**
     * 转换视图监听
     */
    private static class CameraChangeListener implements AMap.OnCameraChangeListener {

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Called after every completed camera move, whether from a gesture or from code, and
            // writes the zoom that all instances share.
            currentZoom = cameraPosition.zoom;
            Log.d("map zoom", String.valueOf(currentZoom));
        }
    }
}
