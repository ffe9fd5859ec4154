/*
 * Draws running routes and live workout progress on an AMap map: planned routes are parsed from
 * "lng,lat;…" strings, drawn as a grey base polyline, and a teal progress line plus an avatar
 * marker follow the distance reported by a DeviceDataViewModel. drawRoute must run first, because
 * it fills routeLines and the parallel cumulativeDistances lists that getPathToDistance,
 * getPointAtDistance and getTotalDistance read. updateProgress then animates the avatar marker
 * along the route and pans the camera unless the user touched the map in the last three seconds.
 * The remaining public and static helpers draw recorded tracks as solid, dashed, gradient or
 * geodesic polylines and place start, end and location markers, reusing lazily created icon
 * descriptors that destroy recycles.
 */
package com.telvaro.paobu.sport;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.share.common.utils.LogUtils;
import com.share.common.utils.glide.BorderTransformation;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RouteListData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.viewmodel.DeviceDataViewModel;
import com.telvaro.paobu.sport.util.GeoUtils;

import compass.CompassRotationListener;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.common.DensityUtil;

public class RouteMapOverlay {

    private static final int haloColor = Color.argb(180, 3, 145, 255);
    private static final int shadowColor = Color.argb(10, 0, 0, 180);
    /**
     * Static, so every instance shares one zoom value; CameraZoomListener writes it when a camera
     * move finishes, and getZoom and moveCameraTo read it.
     */
    private static float zoomLevel = 16f;
    public  AMap map;

    BitmapDescriptor startIcon;
    private BitmapDescriptor endIcon;
    private BitmapDescriptor locationIcon;
    private Context context;
    private Marker movingMarker;
    private PolylineOptions routeOptions;
    private Polyline routePolyline;
    private Marker locationMarker;
    private CompassRotationListener trackHelper;
    private boolean mapTouched = false;
    /**
     * One point list per route item, in input order; index i here always matches index i in
     * cumulativeDistances.
     */
    private List<List<LatLng>> routeLines = new ArrayList<>();
    /**
     * For each route line, the distance in metres-as-returned-by-GeoUtils from the very first
     * route point to each of its points, running on across lines rather than restarting at zero.
     */
    private List<List<Double>> cumulativeDistances = new ArrayList<>();
    private LatLng startPoint;
    private LatLng endPoint;
    /**
     * Starts at construction time, so the camera does not auto-follow until followIntervalMs has
     * passed after the overlay is created.
     */
    private long lastTouchTime = System.currentTimeMillis();
    private long followIntervalMs = 3000;
    /**
     * Last startIndex seen by updateProgress; since it starts at 0, an initial startIndex of 0
     * triggers no update.
     */
    private int lastStatus = 0;

    public RouteMapOverlay(Context context, AMap map) {
        this.map = map;
        // Only finger-up and cancel events are recorded, so the follow delay counts from the
        // moment the user lets go of the map, not from when they first touched it.
        map.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    lastTouchTime = System.currentTimeMillis();
                }
            }
        });
        // configureMap only touches the map, so it can run before context is assigned on the next
        // lines.
        configureMap();

        trackHelper = new CompassRotationListener(context);
        this.context = context;
    }

    /**
     * Adds every point and its reflection through centerpoint, so the resulting bounds are centred
     * on centerpoint while still containing the whole route. Example: center (30, 120) and point
     * (30.01, 120.02) also add (29.99, 119.98). With a null centerpoint nothing is included.
     */
    private LatLngBounds buildMirroredBounds(LatLng centerpoint, List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();

        if (centerpoint != null) {
            for (int i = 0; i < pointList.size(); i++) {
                //镜像
                LatLng op = pointList.get(i);
                // Reflection formula: 2·c − p for each coordinate, which keeps c at the midpoint
                // of p and its mirror.
                LatLng np = new LatLng(centerpoint.latitude * 2 - op.latitude, centerpoint.longitude * 2 - op.longitude);
                builder.include(op);
                builder.include(np);
            }
        }

        return builder.build();
    }

    /**
     * Plain bounding box of the given points, with no mirroring.
     */
    private LatLngBounds buildBounds(List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();

        for (int i = 0; i < pointList.size(); i++) {
            LatLng op = pointList.get(i);
            builder.include(op);
        }

        return builder.build();
    }

    /**
     * 在地图上添加一个移动的标记（用于跟踪位置或动态元素）
     */
    private void addMovingMarker(@NonNull BitmapDescriptor bitmap, LatLng locLatlng) {
        // The marker built here is stored in movingMarker, which updateProgress animates; until
        // this runs, updateProgress does nothing.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(bitmap);
        markerOptions.position(locLatlng);
        markerOptions.draggable(false);
        markerOptions.setFlat(true);           // 确保Marker跟随地图一起缩放和移动
        markerOptions.anchor(0.5f, 0.5f);         // 设置 Marker 的中心点为其正中心
        // A high z-index keeps the avatar drawn above markers that use a lower z-index, such as
        // the start and end markers added without one.
        markerOptions.zIndex(999);

        movingMarker = map.addMarker(markerOptions);
    }

    /**
     * Loads the user's portrait, or the default photo drawable when no portrait is set, as a 36 dp
     * circular bitmap with a 3-unit white border, then adds it as the moving marker at locLatlng.
     * Loading is asynchronous, so movingMarker is still null right after this returns.
     */
    private void loadAvatarMarker(LatLng locLatlng) {
        UserInfoBean.UserInfo data = SHUAApplication.getUserInfo();

        Glide.with(context).asBitmap().circleCrop()
                .override((int) (36 * Resources.getSystem().getDisplayMetrics().density))
                .load(TextUtils.isEmpty(data.getPortrait()) ? R.drawable.icon_photo : data.getPortrait())
                .error(R.drawable.icon_photo)
                .transform(new BorderTransformation(3, Color.WHITE))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure Glide hands over the error drawable (icon_photo), which is
                        // scaled here by hand because the circle crop and border transformations
                        // are not applied to it.
                        super.onLoadFailed(errorDrawable);
                        // 获取原始的 BitmapDrawable
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) errorDrawable;

                        // 获取原始图片的宽度和高度
                        int width = bitmapDrawable.getIntrinsicWidth();
                        int height = bitmapDrawable.getIntrinsicHeight();

                        // 设置目标大小
                        float targetSize = 36 * Resources.getSystem().getDisplayMetrics().density;

                        // 创建一个矩阵用于缩放
                        Matrix matrix = new Matrix();
                        // One factor taken from the height is used for both axes, so the aspect
                        // ratio is kept and the height becomes 36 dp. Example: density 3 gives a
                        // 108 px target; a 216 px tall drawable is scaled by 0.5.
                        float scaleX = targetSize / height;

                        // Any exception while scaling is printed and swallowed, in which case no
                        // moving marker is added at all.
                        try {
                            matrix.postScale(scaleX, scaleX);

                            // 使用矩阵进行缩放
                            Bitmap resizedBitmap = Bitmap.createBitmap(
                                    bitmapDrawable.getBitmap(), // 原始 Bitmap
                                    0, 0,                       // 左上角坐标
                                    width, height,              // 原始宽高
                                    matrix,                     // 矩阵对象
                                    true                        // 是否过滤
                            );
                            // Same marker setup as the success path, only with the scaled fallback
                            // bitmap.
                            addMovingMarker(BitmapDescriptorFactory.fromBitmap(resizedBitmap), locLatlng);
                        } catch (Exception e ) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The loaded bitmap already carries the override size, circle crop and
                        // border.
                        addMovingMarker(BitmapDescriptorFactory.fromBitmap(resource), locLatlng);

                    }

                    // Left empty: the marker keeps its descriptor after Glide clears the target,
                    // so there is nothing to release here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 构建整条路线的底色折线样式
     */
    private PolylineOptions buildRouteOptions(List<List<LatLng>> mRouteLineList) {
        // All route lines are appended into one polyline, so the gap from the end of one line to
        // the start of the next is drawn as a connecting segment.
        PolylineOptions polylineOptions = new PolylineOptions();       //生成Polylineoption对象
        polylineOptions.width(DensityUtil.dip2px(context, 6));                   //设置宽度
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);    //两端形状
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);   //连接处
        polylineOptions.setDottedLine(false);                                  //不绘制虚线
        // A mostly transparent grey, drawn under the teal progress line built by
        // buildProgressOptions.
        polylineOptions.color(Color.parseColor("#4d4b515b"));
        for (List<LatLng> route : mRouteLineList) {
            polylineOptions.addAll(route);
        }
        return polylineOptions;
    }

    /**
     * 构建已完成部分的折线样式
     */
    private PolylineOptions buildProgressOptions(List<LatLng> mRouteLineList) {
        // Same stroke settings as buildRouteOptions so the progress line covers the base line
        // exactly; only the colour differs.
        PolylineOptions polylineOptions = new PolylineOptions();       //生成Polylineoption对象
        polylineOptions.width(DensityUtil.dip2px(context, 6));                   //设置宽度
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);    //两端形状
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);   //连接处
        polylineOptions.setDottedLine(false);                                  //不绘制虚线
        polylineOptions.color(Color.parseColor("#28C6C6"));
        polylineOptions.addAll(mRouteLineList);
        return polylineOptions;
    }

    /**
     * 计算每条路线上各点的累积距离
     */
    private void computeCumulativeDistances(List<List<LatLng>> mRouteLineList) {
        // Rebuilt from scratch on each drawRoute so it stays parallel to routeLines.
        cumulativeDistances.clear();

        // Declared outside the loop on purpose: the total carries across lines, so distances are
        // measured along the whole route.
        double cumulativeDistance = 0.0;

        for (List<LatLng> route : mRouteLineList) {
            List<Double> distanceStages = new ArrayList<>();

            // 计算每段的累积距离
            for (int i = 0; i < route.size(); i++) {
                if (i == 0) {
                    // The first point of a line repeats the running total, so the jump between two
                    // lines adds no distance. Example: if line A ends at 300, line B's first entry
                    // is also 300.
                    distanceStages.add(cumulativeDistance); // 起点沿用之前的累积距离
                } else {
                    LatLng pre = route.get(i - 1);
                    LatLng cur = route.get(i);

                    // 计算相邻两点的距离
                    double segmentDistance = GeoUtils.getDistance(pre, cur);
                    cumulativeDistance += segmentDistance;

                    distanceStages.add(cumulativeDistance);
                }
            }
            cumulativeDistances.add(distanceStages);
            if (distanceStages.size() > 0) {
                // Logs the length of this line alone, its last entry minus its first.
                LogUtils.debug("RouteMapModel", "每一组的总距离：" + (distanceStages.get(distanceStages.size() - 1) - distanceStages.get(0)));
            }
        }

        LogUtils.debug("RouteMapModel", "所有的距离：" + new Gson().toJson(cumulativeDistances));
    }

    /**
     * Each item's latLng string is read as "lng,lat" pairs separated by ";", longitude first;
     * pieces that do not split into exactly two parts are skipped, and a non-numeric part makes
     * Double.parseDouble throw.
     */
    private void parseRouteItems(List<RouteListData.SceneRouteItem> routeItemList) {
        routeLines.clear();
        // 遍历路线列表，并将每一项作为一条独立的线段
        for (RouteListData.SceneRouteItem item : routeItemList) {
            List<LatLng> linePoints = new ArrayList<>();
            String[] points = item.latLng.split(";");
            for (String point : points) {
                String[] coords = point.split(",");
                if (coords.length == 2) {
                    double lng = Double.parseDouble(coords[0]);
                    double lat = Double.parseDouble(coords[1]);
                    // The string is longitude-first, while LatLng takes latitude first, hence the
                    // swapped order here.
                    LatLng latLng = new LatLng(lat, lng, true);
                    linePoints.add(latLng);
                }
            }
            routeLines.add(linePoints);
        }

        // Start and end points are updated only when the first line has a point; otherwise the
        // values from an earlier call remain.
        if (routeLines.size() > 0 && routeLines.get(0).size() > 0) {
            startPoint = routeLines.get(0).get(0);
            List<LatLng> tempRouteList = routeLines.get(routeLines.size() - 1);
            endPoint = tempRouteList.get(tempRouteList.size() - 1);
        }
    }

    /**
     * Flattens every line into one list and fits the camera to bounds mirrored around startPoint,
     * so the route start ends up at the screen centre with 50 px padding on each side.
     */
    private void moveCameraToRoute() {
        List<LatLng> temp = new ArrayList<>();
        for (List<LatLng> route : routeLines) {
            temp.addAll(route);
        }

        // 关于起点镜像
        LatLngBounds latLngBounds = buildMirroredBounds(startPoint, temp);
        // 将地图移动到包含所有路线的区域
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
    }

    /**
     * Adds the route end marker to the map.
     */
    private void addEndMarker(LatLng end) {
        // Nothing is added when end is null; the icon descriptor is created once and reused until
        // destroy recycles it.
        MarkerOptions endMarkerOptions = new MarkerOptions();

        if (end != null) {
            endMarkerOptions.position(end);

            if (endIcon == null) {
                endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_piont);
            }
            endMarkerOptions.icon(endIcon);
            map.addMarker(endMarkerOptions);
        }
    }

    /**
     * @param isFlicker 是否断点样式
     */

    public static void drawSegment(Context context, AMap map, LatLng oldLatlng, LatLng locLatlng, boolean isFlicker) {
        // Static helper for a single two-point segment, 5 dp wide in the primary colour; isFlicker
        // switches it to a dotted line.
        PolylineOptions polylineOptions = new PolylineOptions();       //生成Polylineoption对象
        polylineOptions.width(DensityUtil.dip2px(context, 5));                   //设置宽度
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);    //两端形状

        polylineOptions.setDottedLine(isFlicker);                                  //绘制虚线
        polylineOptions.add(oldLatlng);
        polylineOptions.add(locLatlng);
        polylineOptions.color(SportUtils.PRIMARY_COLOR);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound

        map.addPolyline(polylineOptions);
    }

    /**
     * Builds the point list of the route covered so far. Lines whose last cumulative value is at
     * or below distance are added whole; in the first line that reaches past distance, points are
     * added until the segment containing distance, then one point computed by GeoUtils.offsetPoint
     * from that segment's end point is added and the list returned. Each entry of
     * cumulativeDistances must hold at least one value, since its last element is read directly.
     */
    private List<LatLng> getPathToDistance(float distance) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < cumulativeDistances.size(); i++) {
            List<Double> distanceStages = cumulativeDistances.get(i);
            // 找到当前 distance 所在的距离区间
            if (distance < distanceStages.get(distanceStages.size() - 1)) {
                for (int j = 0; j < distanceStages.size() - 1; j++) {
                    LatLng pre = routeLines.get(i).get(j);
                    LatLng cur = routeLines.get(i).get(j + 1);
                    // Despite its name this is the cumulative distance at the segment's end point
                    // j+1.
                    double startDistance = distanceStages.get(j + 1);
                    latLngList.add(pre);
                    // 确保距离区间有效
                    if (startDistance > 0 && startDistance > distance) {
                        // The distance still left between the target and the segment end. Example:
                        // stages [0, 100, 250] and distance 180: j=0 is skipped since 100 ≤ 180,
                        // j=1 matches since 250 > 180, giving 70, offset from point 2 with the
                        // bearing from point 1 to point 2.
                        double ratio = (startDistance - distance);
                        latLngList.add(GeoUtils.offsetPoint(cur, ratio, GeoUtils.getBearing(pre, cur)));
                        return latLngList;
                    }
                }
            } else {
                latLngList.addAll(routeLines.get(i));
            }
        }
        return latLngList;
    }

    /**
     * Same search as getPathToDistance but returns only the single interpolated point; when
     * distance lies at or past the total route length, or nothing matches, it falls back to
     * endPoint.
     */
    private LatLng getPointAtDistance(float distance) {
        LatLng targetPoint = null;
        for (int i = 0; i < cumulativeDistances.size(); i++) {
            List<Double> distanceStages = cumulativeDistances.get(i);
            // 找到当前 distance 所在的距离区间
            if (distance < distanceStages.get(distanceStages.size() - 1)) {
                for (int j = 0; j < distanceStages.size() - 1; j++) {
                    LatLng pre = routeLines.get(i).get(j);
                    LatLng cur = routeLines.get(i).get(j + 1);
                    double startDistance = distanceStages.get(j + 1);
                    // 确保距离区间有效
                    if (startDistance > 0 && startDistance > distance) {
                        targetPoint = GeoUtils.offsetPoint(cur, (startDistance - distance), GeoUtils.getBearing(pre, cur));
                        // The break leaves the inner loop only; the check below then ends the
                        // outer loop as well.
                        break;
                    }
                }
            }
            if (targetPoint != null) {
                break;
            }
        }

        if (targetPoint == null) {
            targetPoint = endPoint;
        }
        return targetPoint;
    }

    /**
     * Static helper drawing a whole point list; width is set twice, and the later width(15) is the
     * value the options end up with.
     */
    public static void drawPolyline(Context context, AMap map, List<LatLng> latLngList, boolean isFlicker) {
        PolylineOptions polylineOptions = new PolylineOptions();       //生成Polylineoption对象
        polylineOptions.width(DensityUtil.dip2px(context, 5));                   //设置宽度
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);    //两端形状

        polylineOptions.setDottedLine(isFlicker);                                  //绘制虚线
        polylineOptions.setPoints(latLngList);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound

        polylineOptions.width(15);
        polylineOptions.color(Color.rgb(40, 198, 198));
        map.addPolyline(polylineOptions);
    }

    private static float getZoomLevel() {
        return zoomLevel;
    }

    private static void setZoomLevel(float zoom) {
        zoomLevel = zoom;
    }

    public Marker getLocationMarker() {
        return locationMarker;
    }

    /**
     * Because distances run on across lines, the last value of the last line is the length of the
     * whole route; 0 before drawRoute has filled any data.
     */
    public double getTotalDistance() {
        if (cumulativeDistances.size() != 0) {
            List<Double> tempPais = cumulativeDistances.get(cumulativeDistances.size() - 1);
            return tempPais.get(tempPais.size() - 1);
        } else {
            return 0;
        }
    }

    /**
     * Null and zero-size lists both count as empty; used by the marker helpers below.
     */
    public boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * Calls start on trackHelper, the same object stopTracking calls stop on.
     */
    public void pauseTracking() {
        if (trackHelper != null) {
            trackHelper.start();
        }
    }

    /**
     * Descriptors are set to null after recycling so the lazy checks in the marker methods create
     * fresh ones if the overlay is used again; map.clear then removes every overlay, including the
     * route polylines.
     */
    public void destroy() {
        if (startIcon != null) {
            startIcon.recycle();
            startIcon = null;
        }
        if (endIcon != null) {
            endIcon.recycle();
            endIcon = null;
        }
        if (locationIcon != null) {
            locationIcon.recycle();
            locationIcon = null;
        }
        if (locationMarker != null) {
            locationMarker.destroy();
        }
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Keeps the shared zoom level and resets bearing and tilt to 0; a null position leaves the
     * camera where it is.
     */
    public void moveCameraTo(LatLng latLng) {
        if (latLng != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLng.latitude, latLng.longitude), getZoom(), 0f, 0));
            map.moveCamera(cameraUpdate);
        }
    }

    /**
     * The order matters: distances need the parsed routeLines, the camera needs startPoint from
     * parsing, and the avatar marker is placed at startPoint.
     */
    public void drawRoute(List<RouteListData.SceneRouteItem> routeItemList) {
        // 解析路线数据
        parseRouteItems(routeItemList);

        computeCumulativeDistances(routeLines);

        // 构建 PolylineOptions
        PolylineOptions options = buildRouteOptions(routeLines);

        // 添加路线
        map.addPolyline(options);

        // 移动地图到路线范围
        moveCameraToRoute();

        loadAvatarMarker(startPoint);
    }

    /**
     * Turns off traffic, indoor maps, POI taps and all on-screen controls while keeping scroll,
     * zoom, rotate and tilt gestures; showBuildings is called twice and the later true is what
     * remains set.
     */
    public void configureMap() {
        map.setMyLocationEnabled(false);
        map.setTrafficEnabled(false);
        map.showBuildings(false);
        map.setMapType(AMap.MAP_TYPE_NORMAL);
        map.setTouchPoiEnable(false);
        map.showBuildings(true);
        map.showIndoorMap(false);

        UiSettings uiSettings = map.getUiSettings();
        // The value is passed to the SDK as is; its meaning is defined by UiSettings.
        uiSettings.setLogoPosition(2);
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setGestureScaleByMapCenter(false);
        uiSettings.setIndoorSwitchEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
    }

    /**
     * Counterpart of pauseTracking; safe to call only after the constructor has created
     * trackHelper, which it always does.
     */
    public void stopTracking() {
        if (trackHelper != null) {
            trackHelper.stop();
        }
    }

    /**
     * Runs only when the avatar marker exists and startIndex differs from the last value seen, so
     * repeated updates with the same index are ignored. The distance along the route is taken from
     * deviceData.maxHeartRate, used both to extend the teal progress line and to find the marker's
     * new point.
     */
    public void updateProgress(DeviceDataViewModel deviceData) {
        if (movingMarker != null) {
            if (deviceData.startIndex != lastStatus) {
                updateTrack(deviceData);
                lastStatus = deviceData.startIndex;
                float timerPassed = deviceData.maxHeartRate;
                LatLng newLatLng = getPointAtDistance(timerPassed);
                // 使用 ObjectAnimator 来控制 movingMarker 的位置平滑过渡
                ObjectAnimator animator = ObjectAnimator.ofObject(
                        movingMarker,
                        "position",
                        new LatLngEvaluator(),  // 使用自定义类型估值器
                        movingMarker.getPosition(),  // 获取当前移动位置作为起点
                        newLatLng  // 目标位置
                );
                animator.setDuration(1000);
                // Auto-cancel stops a still-running animation on the same marker and property, so
                // a new update starts from where the marker currently is instead of fighting the
                // old animation.
                animator.setAutoCancel(true);
                animator.setInterpolator(new LinearInterpolator());  // 线性插值器，保持匀速移动
                animator.start();

                // 用户最近一次触摸地图超过间隔时间后，镜头才自动跟随
                if (System.currentTimeMillis() - lastTouchTime > followIntervalMs) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(newLatLng), 1000, null);
                }
            }
        }
    }

    /**
     * Redraws the completed part of the route up to the distance in sportData.maxHeartRate; zero
     * or negative distances leave the line unchanged.
     */
    public void updateTrack(DeviceDataViewModel sportData) {
        float distance = sportData.maxHeartRate;
        if (distance > 0) {
            List<LatLng> latLngList = getPathToDistance(distance);
            routeOptions = buildProgressOptions(latLngList);
            // The polyline is added once and afterwards only its points are replaced, so a single
            // progress line exists instead of one per update; routeOptions matters only for that
            // first add.
            if (routePolyline == null) {
                routePolyline = map.addPolyline(routeOptions);
            } else {
                routePolyline.setPoints(latLngList);
            }
        }
    }

    /**
     * Places the start marker at the first point of the first line when that line has points;
     * nothing is added for a null or empty outer list.
     */
    public void addStartMarker(List<List<LatLng>> routeLines) {
        MarkerOptions startMarkerOptions = new MarkerOptions();

        if (routeLines != null && !routeLines.isEmpty()) {
            if (!isEmpty(routeLines.get(0))) {
                startMarkerOptions.position(routeLines.get(0).get(0));
            }
            if (startIcon == null) {
                startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
            }
            startMarkerOptions.icon(startIcon);
            map.addMarker(startMarkerOptions);
        }
    }

    /**
     * Only the first call with a non-null position adds the marker, since locationIcon then stays
     * non-null; later calls do not move it. The marker is handed to trackHelper.
     */
    public void showLocation(LatLng locLatlng) {
        if (locationIcon == null && locLatlng != null) {
            MarkerOptions markerOption = new MarkerOptions();
            locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_weizhi);
            markerOption.icon(locationIcon);
            markerOption.anchor(0.5f, 0.5f);
            markerOption.position(locLatlng);
            locationMarker = map.addMarker(markerOption);
            if (trackHelper != null) {
                trackHelper.setMarker(locationMarker);
            }
        }
    }

    /**
     * Without route lines the marker goes to locLatlng, but not when it is null or either
     * coordinate is exactly 0; with route lines the first line must hold at least two points,
     * otherwise no marker is added.
     */
    public void showStartMarker(LatLng locLatlng, List<List<LatLng>> routeLines) {
        MarkerOptions startMarkerOptions = new MarkerOptions();

        if (isEmpty(routeLines)) {
            if (locLatlng != null && locLatlng.longitude != 0 && locLatlng.latitude != 0) {
                startMarkerOptions.position(locLatlng);
            } else {
                return;
            }
        } else {
            if (routeLines.get(0).size() >= 2) {
                startMarkerOptions.position(routeLines.get(0).get(0));
            } else {
                return;
            }
        }

        if (startIcon == null) {
            startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }
        startMarkerOptions.icon(startIcon);
        map.addMarker(startMarkerOptions);
    }

    /**
     * Same rules as showStartMarker, except that without route lines the first sensor point is
     * used and an empty or null sensor list adds nothing.
     */
    public void showStartMarkerFromGps(List<LatLng> sensorLatlng, List<List<LatLng>> routeLines) {
        MarkerOptions startMarkerOptions = new MarkerOptions();

        if (isEmpty(routeLines)) {
            if (isEmpty(sensorLatlng)) {
                return;
            }
            startMarkerOptions.position(sensorLatlng.get(0));
        } else {
            if (routeLines.get(0).size() >= 2) {
                startMarkerOptions.position(routeLines.get(0).get(0));
            } else {
                return;
            }
        }

        if (startIcon == null) {
            startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }
        startMarkerOptions.icon(startIcon);
        map.addMarker(startMarkerOptions);
    }

    public void clearMap() {
        if (map != null) {
            // Unlike destroy, this keeps the icon descriptors and fields, so markers can be shown
            // again with the cached icons.
            map.clear(true);
        }
    }

    /**
     * Records the final zoom of each camera move into the shared static zoomLevel; intermediate
     * changes are ignored.
     */
    private static class CameraZoomListener implements AMap.OnCameraChangeListener {
        /**
         * 地图镜头状态改变时调用
         */
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        /**
         * 当完成地图镜头状态改变时调用
         */
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            setZoomLevel(cameraPosition.zoom);
            Log.d("map zoom", String.valueOf(getZoomLevel()));
        }
    }

    /**
     * Draws each line as its own solid polyline with no joins between lines; null lines and lines
     * with fewer than two points are skipped.
     */
    public void drawRoutes(List<List<LatLng>> routeLines) {
        if (routeLines == null || routeLines.size() == 0) {
            return;
        }

        // 遍历索引列表，并将每个子列表作为一条独立的线段
        for (List<LatLng> segment : routeLines) {
            // 如果列表长度小于2，跳过, 大于等于2时，才画线
            if (segment == null || segment.size() < 2) {
                continue;
            }

            // 绘制直线
            drawLine(segment);
        }
    }

    public void drawColoredRoutes(String sportType, List<List<LatLng>> routeLines, List<List<Integer>> paceLines) {
        if (routeLines == null || routeLines.size() == 0) {
            return;
        }

        LatLng lastEnd = null;

        for (int i = 0; i < routeLines.size(); i++) {
            List<LatLng> segment = routeLines.get(i);
            if (segment == null || segment.size() < 2) {
                continue;
            }
            List<Integer> colorList = null;
            // The gradient expects one colour per pace value; the pace list length is not checked
            // against the number of points.
            if (paceLines != null && paceLines.size() > i) {
                List<Integer> segmentPace = paceLines.get(i);
                colorList = new ArrayList<>();
                for (Integer pace : segmentPace) {
                    colorList.add(SportUtils.getPaceColor(sportType, pace));
                }
            }

            LatLng segmentStart = segment.get(0);
            if (lastEnd != null) {
                drawDefaultLine(lastEnd, segmentStart);
            }

            if (colorList != null) {
                drawGradientLine(segment, colorList);
            } else {
                drawLineWithColor(segment, SportUtils.getPaceColor(sportType, 0));
            }

            // Updated only for drawn lines, so a skipped line does not break the dashed join
            // between its neighbours.
            lastEnd = segment.get(segment.size() - 1);
        }

        Log.d("cycle", lastEnd == null ? "NULL" : lastEnd.toString());
    }

    /**
     * Like drawColoredRoutes but every line is solid primary colour; gaps between consecutive
     * drawn lines become dashed segments.
     */
    public void drawSegments(List<List<LatLng>> routeLines) {
        if (routeLines == null || routeLines.size() == 0) {
            return;
        }

        LatLng lastEnd = null;

        // 遍历索引列表，并将每个子列表作为一条独立的线段
        for (List<LatLng> segment : routeLines) {
            // 如果列表长度小于2，跳过, 大于等于2时，才画线
            if (segment == null || segment.size() < 2) {
                continue;
            }

            LatLng segmentStart = segment.get(0);
            if (lastEnd != null) {

                // 绘制虚线
                drawDefaultLine(lastEnd, segmentStart);
            }

            // 绘制直线
            drawLine(segment);

            lastEnd = segment.get(segment.size() - 1);
        }

        Log.d("cycle", lastEnd == null ? "NULL" : lastEnd.toString());
    }

    /**
     * Varargs points, drawn dotted at 15 px in the given colour.
     */
    public void drawDashedLine(int color, LatLng... points) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(points);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound
        // 设置点形状的虚线纹理
        polylineOptions.setDottedLine(true);
        polylineOptions.width(15);
        polylineOptions.color(color);
        map.addPolyline(polylineOptions);
    }

    /**
     * Dashed line in the primary colour; used for the gaps between recorded segments.
     */
    public void drawDefaultLine(LatLng... points) {
        drawDashedLine(SportUtils.PRIMARY_COLOR, points);
    }

    public void drawLine(List<LatLng> latLngList) {
        drawLineWithColor(latLngList, SportUtils.PRIMARY_COLOR);
    }

    /**
     * Solid 15 px polyline in a single colour; drawLine and the pace fallback both go through
     * here.
     */
    public void drawLineWithColor(List<LatLng> latLngList, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.setPoints(latLngList);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound

        polylineOptions.width(15);
        polylineOptions.color(color);
        map.addPolyline(polylineOptions);
    }

    /**
     * Colours are taken from colorList and blended along the line because useGradient is set.
     */
    public void drawGradientLine(List<LatLng> latLngList, List<Integer> colorList) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.setPoints(latLngList);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound

        // 使用渐变色
        polylineOptions.width(15);
        polylineOptions.colorValues(colorList);
        polylineOptions.useGradient(true);
        map.addPolyline(polylineOptions);
    }

    /**
     * Same as drawDashedLine with a fixed teal colour.
     */
    public void drawTealDottedLine(LatLng... points) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(points);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound
        // 设置点形状的虚线纹理
        polylineOptions.setDottedLine(true);
        polylineOptions.width(15);
        polylineOptions.color(Color.parseColor("#24B3B3"));
        map.addPolyline(polylineOptions);
    }

    /**
     * Geodesic mode draws the two points along the curved shortest path over the earth rather than
     * a straight screen line.
     */
    public void drawGeodesicLine(LatLng old, LatLng now) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // 设置大地线模式为true
        polylineOptions.geodesic(true);
        // 添加两个点来形成测地线
        polylineOptions.add(old, now);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound
        // 设置线宽和颜色
        polylineOptions.width(15);
        polylineOptions.color(Color.parseColor("#24B3B3"));
        // 添加到地图上
        map.addPolyline(polylineOptions);
    }

    /**
     * Same as drawGeodesicLine with a caller-chosen colour.
     */
    public void drawGeodesicLineWithColor(LatLng old, LatLng now, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // 设置大地线模式为true
        polylineOptions.geodesic(true);
        // 添加两个点来形成测地线
        polylineOptions.add(old, now);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);//使用LineJoinType.LineJoinRound
        // 设置线宽和颜色
        polylineOptions.width(15);
        polylineOptions.color(color);
        // 添加到地图上
        map.addPolyline(polylineOptions);
    }

    /**
     * Returns the shared static zoom, 16 until a CameraZoomListener reports a finished camera
     * move.
     */
    public float getZoom() {
        return zoomLevel;
    }
    /**
     * 自定义路线类型估值器
     */
    private class LatLngEvaluator implements TypeEvaluator<LatLng> {
        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            // 平滑过渡到目标位置
            double lat = startValue.latitude + (endValue.latitude - startValue.latitude) * fraction;
            double lng = startValue.longitude + (endValue.longitude - startValue.longitude) * fraction;
            return new LatLng(lat, lng);
        }
    }
}
