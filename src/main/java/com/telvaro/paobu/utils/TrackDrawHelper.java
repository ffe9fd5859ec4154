/*
 * Replays a finished outdoor workout on an AMap view and then draws its full route. A caller
 * passes the context, result data, map and detail info to setup on the shared instance. startTrace
 * then fits the camera and, after one second, animates a marker along the trace while
 * TraceMoveListener and MoveConsumer grow a line behind it and fill the package-visible fields.
 * When the animation ends, redrawRoute clears the map, draws the colored sections joined by dotted
 * connectors and posts a FinishActionEvent.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.model.SectionPoint;
import com.telvaro.paobu.sport.model.SportResultHandle;
import com.telvaro.paobu.sport.model.TrackSection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.xclcharts.common.DensityUtil;
import com.telvaro.paobu.sport.model.TracePoint;

public class TrackDrawHelper {

    Disposable disposable;

    String logTag = this.getClass().getName();

    private static TrackDrawHelper instance;

    private Marker movingMarker;

    MovingPointOverlay movingOverlay;

    AMap aMap;

    SportResultHandle resultHandle;
    private Context context;

    /**
     * True while the replay runs; redrawRoute does nothing while it is set.
     */
    boolean tracking;

    public SportDetailInfoModel detailInfo;

    /**
     * Duration value given to the moving overlay, 1 to 3, chosen in startTrace from the number of
     * trace points.
     */
    private int durationLevel = 1;

    /**
     * Route length in meters taken from the first progress callback, possibly snapped to the
     * detail info's kilometers; whole kilometers covered are measured against it.
     */
    int totalDistance;

    /**
     * Cleared by the first progress callback so the start marker and total are set only once.
     */
    boolean firstSegment = true;

    /**
     * Positions reached at each further full kilometer during the replay, used as kilometer marker
     * positions.
     */
    List<LatLng> tracePoints = new ArrayList<>();

    List<SectionPoint> sectionPoints = new ArrayList<>();

    //移动点
    List<TracePoint> tracePointList = new ArrayList<>();

    List<Integer> lastPointIndexes;

    private List<double[]> kilometerPoints = new ArrayList<>();

    /**
     * Places one numbered marker per kilometer point after reconciling the collected points with
     * the stored kilometer JSON.
     */
    private void drawKilometerMarkers() {
        if (CommonUtils2.isNullOrEmpty(detailInfo.getKilometerArr())) {
            return;
        }

        LogUtils.debug(logTag, "Point=====" + detailInfo.getKilometerArr().toString());
        // Fewer collected points than the kilometer count minus one means no markers are drawn.
        if (tracePoints.size() < detailInfo.getKilometer() - 1) {
            return;
        }
        if (tracePoints == null || tracePoints.size() == 0) {
            return;
        }
        // With more points than kilometers, the stored [lat, lng] pairs win when their count
        // matches the whole kilometers: 5.4 km with 6 collected points and 5 stored pairs uses
        // those pairs, otherwise the first 5 collected points are kept.
        if (tracePoints.size() > detailInfo.getKilometer()) {
            Gson gson = new Gson();

            Type listType = new TypeToken<List<double[]>>() {
            }.getType();
            kilometerPoints = gson.fromJson(detailInfo.getKilometerArr(), listType);
            if (kilometerPoints.size() == (int) detailInfo.getKilometer()) {
                tracePoints.clear();
                for (double[] pos : kilometerPoints) {
                    LatLng latLng = new LatLng(pos[0], pos[1]);
                    tracePoints.add(latLng);
                }
            } else {
                tracePoints = tracePoints.subList(0, (int) detailInfo.getKilometer());
            }

        }
        for (int i = 0; i < tracePoints.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(tracePoints.get(i));

            View markerViewTo = View.inflate(context, R.layout.outdoor_result_point_view, null);
            TextView tvContent = markerViewTo.findViewById(R.id.tv_outdoor_result_point);
            tvContent.setText("" + (i + 1));
            markerOption.icon(BitmapDescriptorFactory.fromView(markerViewTo));
            aMap.addMarker(markerOption);
        }

    }

    /**
     * 重绘轨迹
     */
    void redrawRoute() {
        // Skipped while the replay runs so the growing line is not wiped; MoveConsumer clears the
        // flag before calling this.
        if (tracking) {
            return;
        }
        // Clearing removes every marker and line, including the moving marker and replay line, so
        // start and end markers are added again.
        aMap.clear();
        resultHandle.addStartMarker(aMap);
        resultHandle.addEndMarker(aMap);
        drawTrack();
    }

    private void drawSections(List<TrackSection> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Log.d(logTag, "start time" + System.currentTimeMillis());
        LogUtils.debug(logTag, "Color====" + list.get(0).getColorList().toString());

        List coordTime = resultHandle.getCoordinateTime();

        // Time data counts as matching when there is one entry per gap between consecutive
        // sections, which selects the other dotted-line overload.
        boolean isV = CollectionUtils.isNotEmpty(coordTime) && coordTime.size() == list.size() - 1;
        LogUtils.debug(logTag, "isVerify====" + isV);

        LogUtils.debug(logTag, "isVerify coordTime====" + (coordTime != null ? coordTime.size() : "empty"));
        LogUtils.debug(logTag, "isVerify section====" + list.size());

        if (coordTime != null) {
            LogUtils.debug(logTag, "coordTime====" + coordTime.toString());
        }
        // End of the previous section; null before the first, so the first section gets no
        // connector.
        LatLng endpoint = null;
        for (int i = 0; i < list.size(); i++) {
            TrackSection section = list.get(i);
            LatLng startPoint = section.getStartLatLng();
            if (endpoint != null) {
                if (isV) {
                    resultHandle.drawDottedLine(aMap, SportUtils.PRIMARY_COLOR, true, new LatLng[]{endpoint, startPoint});
                } else {
                    resultHandle.drawDottedLine(aMap, SportUtils.PRIMARY_COLOR, new LatLng[]{endpoint, startPoint});
                }
            }
            LogUtils.debug(
                logTag,
                "Size=======" + section.getLatLngList().size() + "==" + section.getColorList().size() + "==="
            );
            resultHandle.drawListLine(aMap, section.getLatLngList(), section.getColorList(), false);
            endpoint = section.getEndLatLng();
        }
        // The finish event is posted only after all sections are drawn, and not for a null or
        // empty list, which returns early.
        LogUtils.debug(logTag, "end time" + System.currentTimeMillis());
        //绘制结束
        EventBus.getDefault().post(new FinishActionEvent());
    }


    /**
     * Lazily creates the one shared helper; its lists and flags live as long as the instance,
     * across setup calls.
     */
    public static TrackDrawHelper getInstance() {
        if (instance == null) {
            synchronized (TrackDrawHelper.class) {
                if (instance == null) {
                    instance = new TrackDrawHelper();
                }
            }
        }
        return instance;
    }

    private void startMove() {
        movingOverlay.startSmoothMove();
    }

    /**
     * Averages each coordinate of the box, so latitudes 40 and 30 give 35.
     */
    public LatLng centerOf(double maxLat, double maxLng, double minLat, double minLng) {
        return new LatLng((maxLat + minLat) / 2, (maxLng + minLng) / 2);
    }

    public void drawTrack() {
        drawSections(resultHandle.getTrackSectionList());
    }

    /**
     * Must run before startTrace, drawTrack or redrawRoute, which all use the handle and map
     * stored here.
     */
    public void setup(Context context, SportResultHandle resultHandle, AMap aMap, SportDetailInfoModel detailInfo) {
        this.context = context;
        this.resultHandle = resultHandle;
        this.aMap = aMap;
        this.detailInfo = detailInfo;

    }

    public void startTrace() {
        List<TracePoint> points = resultHandle.getTracePoints();
        lastPointIndexes = resultHandle.getLastPointIndex();

        int left = DisplayUtils.dpToPx(SHUAApplication.getInstance().getBaseContext(), 50);
        int top = DisplayUtils.dpToPx(SHUAApplication.getInstance().getBaseContext(), 100);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(resultHandle.getBounds(points), 100, left, 100, top));
        // With fewer than two points there is nothing to animate, so only the end marker is shown.
        if (points.size() < 2) {
            resultHandle.addEndMarker(aMap);

            return;
        }

        movingMarker = aMap.addMarker(
            new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_trace_point)).anchor(0.5f, 0.5f));
        movingOverlay = new MovingPointOverlay(aMap, movingMarker);

        movingOverlay.setPoints(resultHandle.getTraceLatlngList());
        //set movingOverlay duration by point count
        durationLevel = 1;
        // Up to 30 points give level 1, 31 to 99 give 2, and 100 or more give 3.
        if (points.size() <= 30) {
            movingOverlay.setTotalDuration(durationLevel);
        } else if (points.size() < 100) {
            durationLevel = 2;
            movingOverlay.setTotalDuration(2);
        } else {
            durationLevel = 3;
            movingOverlay.setTotalDuration(3);
        }

        PolylineOptions options = new PolylineOptions();
        options.width(DensityUtil.dip2px(SHUAApplication.getInstance().getBaseContext(), 5));
        options.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        options.setDottedLine(false);
        options.color(SportUtils.PRIMARY_COLOR);
        options.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        //start the polyline at the first point
        options.add(points.get(0).getLatLng());
        movingOverlay.setMoveListener(new TraceMoveListener(this, points, options));
        // The move starts one second later on the main thread, after the camera animation has
        // begun.
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(this::startMove, 1000);

    }
}
