/*
 * Draws running routes, start and end markers, a location marker and a pulsing halo on an AMap
 * map. The constructor configures the map and starts a CompassRotationListener; pause and resume
 * stop and restart it. destroy frees the cached marker icons, the animation, the marker and the
 * map's overlays. Routes arrive as lists of segments, each a list of points; segments with fewer
 * than two points are skipped, and drawRoute and drawPacedRoute join consecutive drawn segments
 * with dotted connectors. The zoom level is static, so the last zoom finished on any instance's
 * map is the one moveCameraTo uses everywhere.
 */
package com.telvaro.paobu.sport;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.MapCircleUtils;

import compass.CompassRotationListener;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.common.DensityUtil;

public class RouteMapDrawer {
    public AMap map;
    private static final int ROUTE_FILL_COLOR = Color.argb(180, 3, 145, 255);
    private static final int HALO_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Shared by all instances; starts at 21 and is overwritten by each finished camera change, so
     * a recentering keeps the user's last zoom.
     */
    private static float zoomLevel = 21f;
    /**
     * Receives the location marker from addLocationMarker; started in the constructor and nulled
     * by destroy, after which pause and resume do nothing.
     */
    private CompassRotationListener trackHelper;
    private Marker locationMarker;
    /**
     * Besides holding the location icon, a non-null value marks that the location marker already
     * exists; addLocationMarker checks it.
     */
    private BitmapDescriptor poiIcon;
    BitmapDescriptor startIcon;
    private BitmapDescriptor endIcon;
    private ValueAnimator pulseAnimator;
    private List<Circle> circles;
    private boolean dirty = false;

    public RouteMapDrawer(Context context, AMap map) {
        this.map = map;
        setupMap();
        trackHelper = new CompassRotationListener(context);
        trackHelper.start();
    }

    /**
     * Static, so it can write the static zoom level without a drawer; only finished camera changes
     * are recorded.
     */
    private static class ZoomTrackingListener implements AMap.OnCameraChangeListener {
        ZoomTrackingListener() {
        }

        public void onCameraChange(CameraPosition cameraPosition) {
        }

        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            zoomLevel = cameraPosition.zoom;
            Log.d("map zoom", String.valueOf(zoomLevel));
        }
    }

    public void pause() {
        if (trackHelper != null) {
            trackHelper.stop();
        }
    }

    public void resume() {
        if (trackHelper != null) {
            trackHelper.start();
        }
    }

    /**
     * Icons are recycled and nulled, so later marker calls create fresh ones; a later
     * addLocationMarker can add a new marker, though no compass listener receives it.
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
        if (poiIcon != null) {
            poiIcon.recycle();
            poiIcon = null;
        }
        stopPulseAnimation();
        if (locationMarker != null) {
            locationMarker.destroy();
        }
        if (map != null) {
            map.clear();
        }
        if (trackHelper != null) {
            trackHelper.stop();
            // Detaching the marker before dropping the helper leaves it holding no reference to
            // the destroyed marker.
            trackHelper.setMarker(null);
            trackHelper = null;
        }
    }

    /**
     * Recenters at the shared zoom with tilt and bearing reset to zero; a null position leaves the
     * camera where it is.
     */
    public void moveCameraTo(LatLng position) {
        if (position != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(position.latitude, position.longitude), zoomLevel, 0.0f, 0.0f)));
        }
    }

    /**
     * Uses the map argument, not the field, for the circles; any previous pulse is removed first
     * so only one set of three circles exists.
     */
    public void startPulseAnimation(final LatLng center, AMap map) {
        stopPulseAnimation();
        circles = new ArrayList<>();
        int startRadius = 30;
        // Starting radii accumulate: 30, then 30 + 50 = 80, then 80 + 100 = 180.
        for (int i = 0; i < 3; i++) {
            startRadius = startRadius + (i * 50);
            circles.add(MapCircleUtils.addCircle(center, startRadius, map));
        }
        // The animator supplies integers from 0 to 50; each update sets new radii, so the starting
        // radii only show until the first frame.
        pulseAnimator = AnimationHelper.createLoopingAnimator(0, 50, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue();
                for (int i = 0; i < RouteMapDrawer.this.circles.size(); i++) {
                    Circle circle = RouteMapDrawer.this.circles.get(i);
                    // Radius is progress + 50 + 50 * index: at progress 0 the rings are 50, 100
                    // and 150, at 50 they are 100, 150 and 200, keeping a 50 gap.
                    circle.setRadius((progress + 50) + (50 * i));
                    // alpha rises over the first half of the cycle and falls over the second
                    int alpha = progress < 25 ? progress * 8 : 400 - (progress * 8);
                    int width = (progress * 20) / 50;
                    if (circle.getFillColor() != MapCircleUtils.getStrokeColor(alpha)) {
                        circle.setStrokeColor(MapCircleUtils.getStrokeColor(alpha));
                        circle.setFillColor(MapCircleUtils.getFillColor(alpha));
                    }
                }
            }
        });
    }

    /**
     * Cancels the animator before removing the circles, so no update runs against a list being
     * cleared; does nothing when no pulse is running.
     */
    private void stopPulseAnimation() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (circles != null) {
            for (Circle c : circles) {
                c.remove();
            }
            circles = null;
        }
    }

    /**
     * Public but also run by the constructor; the built-in location dot and button are turned off,
     * and the location marker is added separately by addLocationMarker.
     */
    public void setupMap() {
        UiSettings settings = map.getUiSettings();
        settings.setZoomGesturesEnabled(true);
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_poi));
        myLocationStyle.strokeColor(Color.parseColor("#f1f9f9"));
        myLocationStyle.strokeWidth(5.0f);
        // Location updates are requested every 6000 milliseconds.
        myLocationStyle.interval(6000L);
        myLocationStyle.radiusFillColor(Color.parseColor("#f1f9f9"));
        myLocationStyle.myLocationType(4);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        map.moveCamera(CameraUpdateFactory.zoomTo(21.0f));
        map.setOnCameraChangeListener(new ZoomTrackingListener());
    }

    public void clearOverlays() {
        if (map != null) {
            map.clear(true);
        }
    }

    /**
     * Adds the marker only once: after the first call with a position, poiIcon is set, so later
     * calls do nothing even with a new position. A null position adds nothing and leaves poiIcon
     * unset.
     */
    public void addLocationMarker(LatLng latLng) {
        if (poiIcon == null && latLng != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            poiIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_poi);
            markerOptions.icon(poiIcon);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.position(latLng);
            locationMarker = map.addMarker(markerOptions);
            if (trackHelper != null) {
                trackHelper.setMarker(locationMarker);
            }
        }
    }

    /**
     * With segments, the start is the first point of the first segment, and nothing is added if
     * that segment has fewer than two points; without segments, the given point is used unless it
     * is null or has a latitude or longitude of exactly 0, as in (0.0, 116.4).
     */
    public void addStartMarkerForLocation(LatLng latLng, List<List<LatLng>> latLngList) {
        MarkerOptions options = new MarkerOptions();
        if (isEmptyList(latLngList)) {
            if (latLng == null || latLng.longitude == 0.0d || latLng.latitude == 0.0d) {
                return;
            }
            options.position(latLng);
        } else if (latLngList.get(0).size() < 2) {
            return;
        } else {
            options.position(latLngList.get(0).get(0));
        }
        // The start icon is created once and reused by all three start-marker methods until
        // destroy recycles it.
        if (startIcon == null) {
            startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }
        options.icon(startIcon);
        map.addMarker(options);
    }

    /**
     * Chooses the start as addStartMarkerForLocation does, except that the fallback is the first
     * point of latLngs and no zero-coordinate check is made.
     */
    public void addStartMarkerForSignal(List<LatLng> latLngs, List<List<LatLng>> latLngList) {
        MarkerOptions options = new MarkerOptions();
        if (isEmptyList(latLngList)) {
            if (isEmptyList(latLngs)) {
                return;
            }
            options.position(latLngs.get(0));
        } else if (latLngList.get(0).size() < 2) {
            return;
        } else {
            options.position(latLngList.get(0).get(0));
        }
        if (startIcon == null) {
            startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }
        options.icon(startIcon);
        map.addMarker(options);
    }

    /**
     * Adds a marker at the first point of the first segment; nothing is added when there is no
     * segment or the first one has no points.
     */
    public void addStartMarkerFromSegments(List<List<LatLng>> latLngList) {
        MarkerOptions options = new MarkerOptions();
        if (latLngList != null && !latLngList.isEmpty()) {
            if (isEmptyList(latLngList.get(0))) {
                return;
            }
            options.position(latLngList.get(0).get(0));
            if (startIcon == null) {
                startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
            }
            options.icon(startIcon);
            map.addMarker(options);
        }
    }

    /**
     * A null position adds nothing; the end icon is cached like the start icon.
     */
    private void addEndMarker(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        if (latLng != null) {
            options.position(latLng);
            if (endIcon == null) {
                endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_piont);
            }
            options.icon(endIcon);
            map.addMarker(options);
        }
    }

    /**
     * Example: segments of 3, 1 and 4 points draw the first, skip the second, add a dotted
     * connector from the first's last point to the third's first point, then draw the third. The
     * last drawn point is only logged.
     */
    public void drawRoute(List<List<LatLng>> latLngList) {
        if (latLngList != null && latLngList.size() != 0) {
            LatLng lastPoint = null;
            for (List<LatLng> points : latLngList) {
                if (points != null && points.size() >= 2) {
                    LatLng startLatLng = points.get(0);
                    if (lastPoint != null) {
                        drawDefaultLine(lastPoint, startLatLng);
                    }
                    drawPolyline(points);
                    lastPoint = points.get(points.size() - 1);
                }
            }
            Log.d("cycle", lastPoint == null ? "NULL" : lastPoint.toString());
        }
    }

    /**
     * Dotted line in the primary color, which drawRoute and drawPacedRoute use for the gaps
     * between drawn segments.
     */
    public void drawDefaultLine(LatLng... latLngArr) {
        drawColoredLine(SportUtils.PRIMARY_COLOR, latLngArr);
    }

    /**
     * A geodesic line follows the Earth's curvature between the two points instead of a straight
     * line on the map.
     */
    public void drawGeodesicLineWithColor(LatLng latLng, LatLng latLng2, int color) {
        PolylineOptions options = new PolylineOptions();
        options.geodesic(true);
        options.add(latLng, latLng2);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.width(15.0f);
        options.color(color);
        map.addPolyline(options);
    }

    /**
     * Solid line in a fixed teal color through the given points in order.
     */
    public void drawTealLine(LatLng... latLngArr) {
        PolylineOptions options = new PolylineOptions();
        options.add(latLngArr);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.setDottedLine(false);
        options.width(15.0f);
        options.color(Color.parseColor("#24B3B3"));
        map.addPolyline(options);
    }

    /**
     * Same as drawGeodesicLineWithColor with the fixed teal color.
     */
    public void drawGeodesicLine(LatLng latLng, LatLng latLng2) {
        PolylineOptions options = new PolylineOptions();
        options.geodesic(true);
        options.add(latLng, latLng2);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.width(15.0f);
        options.color(Color.parseColor("#24B3B3"));
        map.addPolyline(options);
    }

    public void drawPolylineWithColor(List<LatLng> list, int color) {
        PolylineOptions options = new PolylineOptions();
        options.setPoints(list);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.width(15.0f);
        options.color(color);
        map.addPolyline(options);
    }

    /**
     * colors gives per-point colors and useGradient blends between them; drawPacedRoute builds
     * that list from the segment's pace values.
     */
    public void drawGradientPolyline(List<LatLng> points, List<Integer> colors) {
        PolylineOptions options = new PolylineOptions();
        options.setPoints(points);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.width(15.0f);
        options.colorValues(colors);
        options.useGradient(true);
        map.addPolyline(options);
    }

    public boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * Dotted, unlike the other instance line methods; drawDefaultLine relies on this for
     * connectors.
     */
    public void drawColoredLine(int color, LatLng... points) {
        PolylineOptions options = new PolylineOptions();
        options.add(points);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        options.setDottedLine(true);
        options.width(15.0f);
        options.color(color);
        map.addPolyline(options);
    }

    public void drawPolyline(List<LatLng> points) {
        drawPolylineWithColor(points, SportUtils.PRIMARY_COLOR);
    }

    /**
     * Unlike drawRoute, segments are drawn without connectors, so gaps between them stay empty.
     */
    public void drawSegments(List<List<LatLng>> segments) {
        if (segments != null && segments.size() != 0) {
            for (List<LatLng> seg : segments) {
                if (seg != null && seg.size() >= 2) {
                    drawPolyline(seg);
                }
            }
        }
    }

    /**
     * Pace list i colors route segment i: each pace value is mapped by SportUtils.getPaceColor for
     * the given type and drawn as a gradient. If paces is null or too short, the segment gets the
     * single color for pace 0, so three routes and two pace lists leave the third in that color. A
     * pace list that is present must not be null, since it is iterated.
     */
    public void drawPacedRoute(String type, List<List<LatLng>> routes, List<List<Integer>> paces) {
        if (routes != null && routes.size() != 0) {
            LatLng lastPoint2 = null;
            for (int i = 0; i < routes.size(); i++) {
                List<LatLng> points = routes.get(i);
                if (points != null && points.size() >= 2) {
                    List<Integer> colors = null;
                    if (paces != null && paces.size() > i) {
                        List<Integer> pace = paces.get(i);
                        colors = new ArrayList<>();
                        for (Integer p : pace) {
                            colors.add(Integer.valueOf(SportUtils.getPaceColor(type, p.intValue())));
                        }
                    }
                    LatLng startLatLng = points.get(0);
                    if (lastPoint2 != null) {
                        drawDefaultLine(lastPoint2, startLatLng);
                    }
                    if (colors != null) {
                        drawGradientPolyline(points, colors);
                    } else {
                        drawPolylineWithColor(points, SportUtils.getPaceColor(type, 0));
                    }
                    lastPoint2 = points.get(points.size() - 1);
                }
            }
            Log.d("cycle", lastPoint2 == null ? "NULL" : lastPoint2.toString());
        }
    }

    public static void drawPointPath(Context context, AMap aMap, List<LatLng> pointList, boolean isDottedLine) {
        PolylineOptions lineRoutingOptions = new PolylineOptions();
        // This density-based width is replaced by the width of 15 set below, since the later call
        // wins.
        lineRoutingOptions.width(DensityUtil.dip2px(context, 5.0f));
        lineRoutingOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        lineRoutingOptions.setDottedLine(isDottedLine);
        lineRoutingOptions.setPoints(pointList);
        lineRoutingOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        lineRoutingOptions.width(15.0f);
        lineRoutingOptions.color(Color.rgb(40, 198, 198));
        aMap.addPolyline(lineRoutingOptions);
    }


    /**
     * Draws one two-point line; unlike drawPointPath, the 5 dp density-based width is kept and the
     * color is the primary color.
     */
    public static void drawSegment(Context context, AMap aMap, LatLng preLatlng, LatLng latlng, boolean isDottedLine) {
        PolylineOptions lineRoutingOptions = new PolylineOptions();
        lineRoutingOptions.width(DensityUtil.dip2px(context, 5.0f));
        lineRoutingOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        lineRoutingOptions.setDottedLine(isDottedLine);
        lineRoutingOptions.add(preLatlng);
        lineRoutingOptions.add(latlng);
        lineRoutingOptions.color(SportUtils.PRIMARY_COLOR);
        lineRoutingOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        aMap.addPolyline(lineRoutingOptions);
    }

    /**
     * Returns the static zoom shared by all drawers, which may come from another drawer's map.
     */
    public float getZoom() {
        return zoomLevel;
    }

    /**
     * Null until addLocationMarker has added the marker.
     */
    public Marker getLocationMarker() {
        return locationMarker;
    }
}
