/*
 * Turns a recorded or downloaded track into map-ready sections and draws them on an AMap.
 * Coordinates and per-point paces come either from JSON strings (handleNet, or handLatLng with
 * fromServer) or from the groups held by SHUAApplication (handleLatLng, or handLatLng otherwise).
 * Each group becomes a list of TracePoint and may be smoothed with PathSmoothTool. It then becomes
 * a TrackSection whose per-point colors come from SportUtils.getPaceColor for the sport type. The
 * same pass fills the shared flat lists tracePoints and traceLatlngList and the section-end
 * indexes in lastPointIndex, which the getters and the drawing methods read afterwards. One of the
 * parsing methods has to run before the markers are added, because both marker methods draw
 * nothing while tracePoints is empty.
 */
package com.telvaro.paobu.sport.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.util.PathSmoothTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.telvaro.paobu.sport.model.LocationDataFactory;
import com.telvaro.paobu.sport.model.TracePoint;

import org.xclcharts.common.DensityUtil;

import com.telvaro.paobu.utils.JsonUtils;

public class SportResultHandle {
    private static final String TAG = "SportResultHandle";
    /**
     * Last known point: taken from SHUAApplication when the local track is empty, or set to the
     * final trace point after server data is parsed in handLatLng.
     */
    private LatLng lastPosition;
    private String sportType;
    /**
     * Marker icons are loaded from drawable resources on first use and reused for every later
     * marker.
     */
    BitmapDescriptor startBitmap;
    BitmapDescriptor endBitmap;

    /**
     * 坐标点的时间
     */
    private List<Double> coordinateTime;



    /**
     * One entry per section, each a list of {latitude, longitude} pairs. It runs parallel to
     * finalPaceSeconds, whose inner list at the same index gives the pace of each point.
     */
    private List<List<double[]>> finalLatlngList = new ArrayList<>();
    private List<List<Integer>> finalPaceSeconds = new ArrayList<>();

    /**
     * Flat list of every point across all sections in drawing order; its first and last entries
     * place the start and end markers.
     */
    private List<TracePoint> tracePoints = new ArrayList<>();

    /**
     * Total number of raw points across all groups, counted before any smoothing.
     */
    private int originSize;

    /**
     * 平滑工具类
     */
    private PathSmoothTool pathSmoothTool;

    /**
     * Flat coordinates of every point added to a section, in the same order as tracePoints.
     */
    List<LatLng> traceLatlngList = new ArrayList<>();

    /**
     * The sport type is handed to SportUtils.getPaceColor for every point color this instance
     * computes.
     */
    public SportResultHandle(String sportType) {

        this.sportType = sportType;
    }



    /**
     * 分段处理轨迹，生成每段的轨迹点和颜色
     */
    private void handleTrackSection() {
        // Only these three lists are reset; trackSectionList, traceLatlngList and lastPointIndex
        // keep their entries and are appended to below.
        finalLatlngList.clear();
        finalPaceSeconds.clear();
        tracePoints.clear();
        // A local tool with fixed settings is used here, independent of the pathSmoothTool field
        // set through setPathSmoothTool.
        PathSmoothTool pathSmoothTool = new PathSmoothTool();
        pathSmoothTool.setThreshold(25);
        pathSmoothTool.setSmoothLevel(1);


        originSize = 0;
        List<List<TracePoint>> originGroupList=new ArrayList<>();

        // First pass: point j of group i is paired with pace j of group i. A missing or shorter
        // pace group gives pace 0 to the uncovered points, so a group of 5 points with 3 paces
        // yields p0, p1, p2, 0, 0.
        for (int i = 0; i < latlngList.size(); i++) {
            List<LatLng> latLngGroup = latlngList.get(i);
            originSize += latLngGroup.size();
            List<Integer> paceSecondGroup = null;
            if (paceSeconds.size() > i) {
                paceSecondGroup = paceSeconds.get(i);
            }
            List<TracePoint> tracePointList = new ArrayList<>();
            for (int j = 0; j < latLngGroup.size(); j++) {
                TracePoint tracePoint = LocationDataFactory.createTracePoint(latLngGroup.get(j), paceSecondGroup != null && paceSecondGroup.size() > j ? paceSecondGroup.get(j) : 0);
                tracePointList.add(tracePoint);
            }
            originGroupList.add(tracePointList);
        }
        Log.d(TAG,"\u8f68\u8ff9\u4f18\u5316\u70b9\u524d"+originGroupList.toString());

        for (List<TracePoint> tracePointList : originGroupList) {

            //点数较多时才进行平滑
            if (originSize > 600) {
                 tracePointList = pathSmoothTool.smooth(tracePointList);
            }

            // A group that is empty, or that smoothing turns into null or nothing, produces no
            // section and no end index.
            if (tracePointList == null || tracePointList.isEmpty()) {
                continue;
            }
            Log.d(TAG,"\u8f68\u8ff9\u4f18\u5316\u70b9"+tracePointList.toString());
            // New buffers for each section, because the previous ones have already been added to
            // finalLatlngList and finalPaceSeconds.
            latlngListDouble = new ArrayList<>();
            paceInt = new ArrayList<>();

            TrackSection trackSection = new TrackSection();
            trackSection.setTracePoints(tracePointList);
            // Each point feeds several parallel outputs: the coordinate-pair and pace lists, the
            // flat tracePoints and traceLatlngList, and the section's own color and coordinate
            // lists.
            for (int j = 0; j < tracePointList.size(); j++) {
                TracePoint tracePoint = tracePointList.get(j);

                LatLng latLng = tracePoint.getLatLng();
                double[] doubles = new double[2];
                doubles[0] = latLng.latitude;
                doubles[1] = latLng.longitude;
                latlngListDouble.add(doubles);
                paceInt.add(tracePoint.getPace());
                tracePoints.add(tracePoint);
                trackSection.addColor(SportUtils.getPaceColor(sportType, tracePoint.getPace()));
                trackSection.addLatLng(tracePoint.getLatLng());
                traceLatlngList.add(tracePoint.getLatLng());
            }
            trackSectionList.add(trackSection);
            // Records the flat index of this section's last point. For example, sections of 3, 2
            // and 4 points record 2, 4 and 8.
            if(tracePoints.size()!=0){
                lastPointIndex.add(tracePoints.size()-1);
            }
            finalLatlngList.add(latlngListDouble);
            finalPaceSeconds.add(paceInt);
        }
        LogUtils.emptyLog(TAG,"-----"+tracePoints.toString());
        // Dropping the final entry leaves only the joins between sections, so the example above
        // becomes [2, 4]; a single section leaves the list empty.
        if(lastPointIndex.size()!=0){
            lastPointIndex.remove(lastPointIndex.size()-1);

        }

    }

    /**
     * 添加终点标记
     *
     * @param aMap
     */
    public void addEndMarker(AMap aMap) {
        MarkerOptions options = new MarkerOptions();
        if (tracePoints.size() == 0) {

            return;

        }
        // The end marker sits on the last point of the flat list, which is the final point of the
        // last non-empty section after any smoothing.
        options.position(tracePoints.get(tracePoints.size() - 1).getLatLng());
        if (endBitmap == null) {
            endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_marker);
        }
        options.icon(endBitmap);
        aMap.addMarker(options);
    }

    /**
     * 添加起点标记
     *
     * @param aMap
     */
    public void addStartMarker(AMap aMap) {
        if (tracePoints.size() == 0) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        // The start marker uses the first point of the first non-empty section.
        options.position(tracePoints.get(0).getLatLng());
        if (startBitmap == null) {
            startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_start_marker);
        }
        options.icon(startBitmap);
        aMap.addMarker(options);
    }

    /**
     * 画段线
     *
     * @param aMap
     * @param latLngs
     */
    public void drawDottedLine(AMap aMap, int color, LatLng... latLngs) {
        // Delegates with dotting turned on; the single given color is used for the whole line.
        drawDottedLine(aMap, color, true, latLngs);
    }

    /**
     * 画线段
     *
     * @param aMap
     * @param latLngs
     * @param ifDottedLine 是否画虚线
     */
    public void drawDottedLine(AMap aMap, int color, boolean ifDottedLine, LatLng... latLngs) {
        // Draws a straight polyline through the given points in the order passed, with rounded
        // joins and a fixed width of 15; no track data of this instance is read.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.add(latLngs);
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        polylineOptions.setDottedLine(ifDottedLine);
        polylineOptions.width(15f);
        polylineOptions.color(color);
        aMap.addPolyline(polylineOptions);

    }

    /**
     * Draws the points as one polyline with a colorValues list holding one pace color per point in
     * the same order, so the color and coordinate lists have equal length.
     */
    public void drawListLine(Context context, AMap aMap, List<TracePoint> pointList, boolean dotted) {
        LogUtils.debug("drawListLine","pointList=="+pointList.toString());
        List<LatLng> latLngList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            TracePoint tracePoint = pointList.get(i);
            latLngList.add(tracePoint.getLatLng());
            int pace = tracePoint.getPace();
            int paceColor = SportUtils.getPaceColor(sportType, pace);
            colorList.add(paceColor);
        }
        LogUtils.debug("drawListLine colorList","colorList=="+colorList.toString());
        PolylineOptions polylineOptions = new PolylineOptions();

        polylineOptions.width(DensityUtil.dip2px(context, 5));
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        polylineOptions.setDottedLine(dotted);

        polylineOptions.setPoints(latLngList);
        /** 设置 折线的每一段的 lineJoinType **/
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        // This later width call replaces the dip2px width set above, so the line is drawn 15 wide.
        polylineOptions.width(15f);
        polylineOptions.colorValues(colorList);
        // Gradient mode blends between the per-point colors instead of giving each segment one
        // flat color.
        polylineOptions.useGradient(true);


        aMap.addPolyline(polylineOptions);
    }

    /**
     * Draws the points in SportUtils.PRIMARY_COLOR. colorList is never filled here.
     */
    public void drawListLineSingleColor(Context context, AMap aMap, List<TracePoint> pointList, boolean dotted) {
        Log.e("drawListLine","pointList=="+pointList.toString());
        List<LatLng> latLngList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            TracePoint tracePoint = pointList.get(i);
            latLngList.add(tracePoint.getLatLng());

        }
        Log.e("drawListLine colorList","colorList=="+colorList.toString());
        PolylineOptions polylineOptions = new PolylineOptions();

        polylineOptions.width(DensityUtil.dip2px(context, 5));
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        polylineOptions.setDottedLine(dotted);

        polylineOptions.setPoints(latLngList);
        /** 设置 折线的每一段的 lineJoinType **/
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        // As in drawListLine, this later width replaces the density-based width set above.
        polylineOptions.width(15f);
        polylineOptions.color(SportUtils.PRIMARY_COLOR);


        aMap.addPolyline(polylineOptions);
    }

    /**
     * 平滑开关
     *
     * @param enableOptimise true：开启轨迹平滑 false：设置未开启平滑
     * @param pathSmoothTool 平滑工具PathSmoothTool
     */
    public void enableOptimise(boolean enableOptimise, PathSmoothTool pathSmoothTool) {
        // Rebuilds the sections from the grouped points last stored by handLatLng; it does nothing
        // while none are stored.
        if (tracePointList == null || tracePointList.isEmpty()) {
            return;
        }
        this.enableOptimise(enableOptimise, tracePointList, pathSmoothTool);
    }

    /**
     * 平滑开关
     *
     * @param enableOptimise true：开启平滑   false：未启用轨迹平滑
     * @param traceList
     * @param pathSmoothTool
     */
    public void enableOptimise(boolean enableOptimise, List<List<TracePoint>> traceList, PathSmoothTool pathSmoothTool) {
        // Sections and both flat lists are rebuilt from scratch. lastPointIndex is not cleared
        // here; handLatLng clears it before calling.
        trackSectionList.clear();
        traceLatlngList.clear();
        tracePoints.clear();
        Log.d(TAG, "First Size======" + tracePointList.size());
        count++;
        for (List<TracePoint> tracePointList : traceList) {
            // Smoothing needs both the flag and a tool, so a null tool means raw points even when
            // the flag is true. Rebinding tracePointList only changes the loop variable, so the
            // matching entry in traceList is not replaced.
            if (enableOptimise && pathSmoothTool != null) {
                tracePointList = pathSmoothTool.smooth(tracePointList);
            } else {
                LogUtils.debug(TAG, "\u672a\u542f\u7528\u8f68\u8ff9\u70b9\u5e73\u6ed1 ==" + pathSmoothTool);
            }

            if (tracePointList == null || tracePointList.isEmpty()) {
                continue;
            }
            LogUtils.debug(TAG, "\u8f68\u8ff9\u4f18\u5316\u70b9" + tracePointList.toString());

            TrackSection trackSection = new TrackSection();
            trackSection.setTracePoints(tracePointList);
            for (int j = 0; j < tracePointList.size(); j++) {
                TracePoint tracePoint = tracePointList.get(j);
                tracePoints.add(tracePoint);
                trackSection.addColor(SportUtils.getPaceColor(sportType, tracePoint.getPace()));
                trackSection.addLatLng(tracePoint.getLatLng());
                traceLatlngList.add(tracePoint.getLatLng());
            }
            trackSectionList.add(trackSection);
            // Same end-index bookkeeping as handleTrackSection: the last flat index of each
            // section is recorded, and the final one is dropped after the loop.
            if (tracePoints.size() != 0) {
                lastPointIndex.add(tracePoints.size() - 1);
            }
        }
        LogUtils.emptyLog(TAG, "Last List===" + lastPointIndex.toString());
        if (lastPointIndex.size() != 0) {
            lastPointIndex.remove(lastPointIndex.size() - 1);

        }
    }


    public List<TrackSection> getTrackSectionList() {
        return trackSectionList;
    }


    private List<TrackSection> trackSectionList = new ArrayList<>();

    /**
     * Builds sections the same way as enableOptimise, but into a new list, leaving this instance's
     * point lists, sections and indexes untouched; only count changes. Each section holds the
     * possibly smoothed list itself through setTracePoints rather than a copy.
     */
    public List<TrackSection> getOptimiseList(boolean enableOptimise, List<List<TracePoint>> traceList, PathSmoothTool pathSmoothTool) {
        List<TrackSection> tempList = Collections.synchronizedList(new ArrayList<>());
        Log.d(TAG, "Size======" + traceList.size());
        count++;
        for (List<TracePoint> tracePointList : traceList) {
            if (enableOptimise && pathSmoothTool != null) {
                tracePointList = pathSmoothTool.smooth(tracePointList);
            } else {
                Log.d(TAG, "\u672a\u542f\u7528\u8f68\u8ff9\u70b9\u5e73\u6ed1 ==" + pathSmoothTool);
            }

            if (tracePointList == null || tracePointList.isEmpty()) {
                continue;
            }
            Log.d(TAG, "\u8f68\u8ff9\u4f18\u5316\u70b9 size =" + tracePointList.size());

            TrackSection trackSection = new TrackSection();
            trackSection.setTracePoints(tracePointList);
            for (int j = 0; j < tracePointList.size(); j++) {
                TracePoint tracePoint = tracePointList.get(j);
                trackSection.addColor(SportUtils.getPaceColor(sportType, tracePoint.getPace()));
                trackSection.addLatLng(tracePoint.getLatLng());
            }
            tempList.add(trackSection);
        }
        LogUtils.emptyLog(TAG, "Last List size===" + tempList.size());
        return tempList;
    }

    /**
     * @param pointList
     * @return
     */
    public List<LatLng> getSmoothMarkerList(List<LatLng> pointList) {

        //计算最近点
        LatLng endPoint = pointList.get(0);
        // Finds the index of the point nearest the first point, writes the first point into that
        // slot and returns the tail from there. subList is a view, so the write and any later
        // change reach the caller's list. An empty list throws at get(0).
        Pair<Integer, LatLng> shortestDistancePoint = SpatialRelationUtil.calShortestDistancePoint(pointList, endPoint);
        pointList.set(shortestDistancePoint.first, endPoint);

        return pointList.subList(shortestDistancePoint.first, pointList.size());
    }


    /**
     * 画单色轨迹线
     * @param aMap
     * @param pointList
     * @param colorList
     * @param dotted
     */

    public void drawListLine(AMap aMap, List<LatLng> pointList, List<Integer> colorList, boolean dotted) {
        if (aMap == null) {
            return;
        }

        // Unlike the TracePoint overload, this overload sets only the fixed width of 15 and one
        // PRIMARY_COLOR for the whole line.
        PolylineOptions polylineOptions = new PolylineOptions();

        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        polylineOptions.setDottedLine(dotted);
        polylineOptions.setPoints(pointList);


        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        polylineOptions.width(15f);
        polylineOptions.color(SportUtils.PRIMARY_COLOR);
        polylineOptions.useGradient(true);

        aMap.addPolyline(polylineOptions);

    }

    public List<TracePoint> getTracePoints() {
        return tracePoints;
    }

    public List<List<double[]>> getFinalLatlngList() {
        return finalLatlngList;
    }

    public List<List<Integer>> getFinalPaceSeconds() {
        return finalPaceSeconds;
    }

    /**
     * Working buffers for the section being built in handleTrackSection; handleLatLng also appends
     * its fallback point to them.
     */
    private List<double[]> latlngListDouble = new ArrayList<>();

    private List<Integer> paceInt = new ArrayList<>();

    /**
     * Flat tracePoints index of the last point of every section except the final one.
     */
    List<Integer> lastPointIndex = new ArrayList<>();

    /**
     * Incremented by each call to enableOptimise with a list and by each call to getOptimiseList.
     */
    int count;

    /**
     * Raw coordinate groups, read from SHUAApplication for a local track or appended to by
     * handleNet.
     */
    private List<List<LatLng>> latlngList = new ArrayList<>();

    /**
     * Raw per-group paces from SHUAApplication, paired with latlngList by handleTrackSection.
     */
    private List<List<Integer>> paceSeconds = new ArrayList<>();

    /**
     * Parses server JSON straight into sections, with no smoothing. Only lastPointIndex is cleared
     * here. tracePoints, traceLatlngList, trackSectionList and latlngList are appended to, and the
     * parsed lists replace finalLatlngList and finalPaceSeconds. Parse errors from Gson reach the
     * caller.
     */
    public void handleNet(String latlngs, String paceParamArr) throws Exception {
        finalLatlngList = JsonUtils.getGson().fromJson(latlngs, new TypeToken<List<List<double[]>>>() {
        }.getType());

        // When the coordinates are absent or empty, nothing further is parsed and the pace list
        // keeps its earlier value.
        if (finalLatlngList == null || finalLatlngList.size() == 0) {
            return;
        }
        // The pace JSON may yield null; the per-group lookup below then falls back to pace 0 for
        // every point.
        finalPaceSeconds = JsonUtils.getGson().fromJson(paceParamArr, new TypeToken<List<List<Integer>>>() {
        }.getType());
        lastPointIndex.clear();
        for (int i = 0; i < finalLatlngList.size(); i++) {
            List<LatLng> latLngGroup = new ArrayList<>();
            List<double[]> doubles = finalLatlngList.get(i);
            List<Integer> paceSecondGroup = null;
            if (finalPaceSeconds != null && finalPaceSeconds.size() > i) {
                paceSecondGroup = finalPaceSeconds.get(i);
            }
            TrackSection trackSection = new TrackSection();

            for (int j = 0; j < doubles.size(); j++) {
                double[] doubleArr = doubles.get(j);
                // Each pair is read as [latitude, longitude], so a pair holding fewer than two
                // values throws.
                LatLng latLng = new LatLng(doubleArr[0], doubleArr[1]);
                int paceSecond = paceSecondGroup != null && paceSecondGroup.size() > j ? paceSecondGroup.get(j) : 0;
                traceLatlngList.add(latLng);
                latLngGroup.add(latLng);
                trackSection.addColor(SportUtils.getPaceColor(sportType, paceSecond));
                trackSection.addLatLng(latLng);
                TracePoint tracePoint = LocationDataFactory.createTracePoint(latLng, paceSecond);
                // Points are appended one by one to the section's own default list instead of
                // being passed in through setTracePoints.
                trackSection.addTrackPoint(tracePoint);
                tracePoints.add(tracePoint);

            }
            trackSectionList.add(trackSection);
            if (tracePoints.size() != 0) {
                lastPointIndex.add(tracePoints.size() - 1);
            }
            latlngList.add(latLngGroup);
        }
        LogUtils.emptyLog(TAG, "Last List===" + lastPointIndex.toString());
        if (lastPointIndex.size() != 0) {
            lastPointIndex.remove(lastPointIndex.size() - 1);

        }

    }

    /**
     * 解析坐标和配速数据，生成轨迹点
     *
     * @param fromServer       是否来自服务端
     * @param latlngs          需要解析的坐标列表
     * @param paceParamArr     配速列表
     * @param coordinateTime   坐标时间列表
     * @param enableOptimise
     */

    public void handLatLng(boolean fromServer, String latlngs, String paceParamArr, String coordinateTime, boolean enableOptimise) {

        // These lists are reset before either source is read. coordinateTime is parsed for both
        // sources and kept for getCoordinateTime.
        lastPointIndex.clear();
        tracePoints.clear();
        finalLatlngList.clear();
        this.coordinateTime = JsonUtils.getGson().fromJson(coordinateTime, new TypeToken<List<Double>>() {
        }.getType());
        if (fromServer) {
            //来自网络，坐标为空时直接返回
            if (TextUtils.isEmpty(latlngs)) return;
            finalLatlngList = JsonUtils.getGson().fromJson(latlngs, new TypeToken<List<List<double[]>>>() {
            }.getType());
            if (finalLatlngList == null || finalLatlngList.size() == 0) {
                return;
            }
            finalPaceSeconds = JsonUtils.getGson().fromJson(paceParamArr, new TypeToken<List<List<Integer>>>() {
            }.getType());
        } else {

            // Local source: the current groups are kept when the application holds none.
            if (SHUAApplication.getLatLngGroups() != null) {
                latlngList = SHUAApplication.getLatLngGroups();
            }
            if (SHUAApplication.getPacePointList() != null) {
                paceSeconds = SHUAApplication.getPacePointList();
                // finalPaceSeconds starts as a copy of the application's pace list, so later
                // changes to it leave that list untouched.
                finalPaceSeconds = new ArrayList<>(paceSeconds);
            }
            LogUtils.debug(TAG, "latlngList===" + latlngList.toString());
            LogUtils.debug(TAG, "paceSeconds===" + paceSeconds.toString());

            // An empty local track (no groups, one null group, or an empty first group) becomes a
            // single point at the last known position with pace 0, so the markers still have a
            // place. With no last position, nothing is built. This branch returns before the
            // sections are rebuilt, so trackSectionList and traceLatlngList keep their earlier
            // contents.
            if (latlngList.size() == 0 || (latlngList.size() == 1 && latlngList.get(0) == null) || latlngList.get(0).size() == 0) {


                lastPosition = SHUAApplication.getLastPosition();
                if (lastPosition == null) {
                    return;
                }
                List<double[]> tp = new ArrayList<>();
                double[] doubles = new double[2];
                doubles[0] = lastPosition.latitude;
                doubles[1] = lastPosition.longitude;
                tp.add(doubles);
                finalLatlngList.add(tp);

                List<Integer> paceInt = new ArrayList<>();
                paceInt.add(0);
                // If the application pace list was copied above, this 0 is added to that copy
                // only.
                finalPaceSeconds.add(paceInt);
                tracePoints.add(LocationDataFactory.createTracePoint(lastPosition, 0));

                return;
            }


            // Converts each LatLng group into {latitude, longitude} pairs, so that both sources
            // end up in finalLatlngList in the same form.
            for (int y = 0; y < latlngList.size(); y++) {


                List<LatLng> tempList = latlngList.get(y);

                List<double[]> listl = new ArrayList<>();
                for (LatLng tp : tempList) {

                    double[] doubles = new double[2];
                    doubles[0] = tp.latitude;
                    doubles[1] = tp.longitude;
                    listl.add(doubles);
                }
                finalLatlngList.add(listl);
            }


        }

        // Common path for both sources: the tracePointList field is rebuilt group by group, with
        // the same pace pairing and 0 default as handleTrackSection, and sections are then built
        // from it.
        originSize = 0;
        tracePointList.clear();
        for (int i = 0; i < finalLatlngList.size(); i++) {
            List<double[]> latLngGroup = finalLatlngList.get(i);
            originSize += latLngGroup.size();
            List<Integer> paceSecondGroup = null;
            if (finalPaceSeconds != null && finalPaceSeconds.size() > i) {
                paceSecondGroup = finalPaceSeconds.get(i);
            }
            List<TracePoint> tempList = new ArrayList<>();
            for (int j = 0; j < latLngGroup.size(); j++) {
                double[] doubles = latLngGroup.get(j);
                LatLng latLng = new LatLng(doubles[0], doubles[1]);
                TracePoint tracePoint = LocationDataFactory.createTracePoint(latLng, paceSecondGroup != null && paceSecondGroup.size() > j ? paceSecondGroup.get(j) : 0);
                tempList.add(tracePoint);
            }
            tracePointList.add(tempList);
        }

        // Smoothing here uses the pathSmoothTool field, so unless setPathSmoothTool was called
        // first, the points stay unsmoothed even when enableOptimise is true.
        enableOptimise(enableOptimise, tracePointList,pathSmoothTool);
        // Only server data moves lastPosition to the final trace point; for local data it keeps
        // the value from SHUAApplication or from an earlier call.
        if (fromServer && tracePoints.size() > 0) {
            lastPosition = tracePoints.get(tracePoints.size() - 1).getLatLng();
        }
    }


    public List<List<TracePoint>> getTracePointList() {
        return tracePointList;
    }

    /**
     * Grouped points from the last handLatLng call, one inner list per section as built before
     * smoothing; the two-argument enableOptimise reads them again.
     */
    private List<List<TracePoint>> tracePointList = new ArrayList<>();
    public void setPathSmoothTool(PathSmoothTool pathSmoothTool) {
        this.pathSmoothTool = pathSmoothTool;
    }

    public List<Double> getCoordinateTime() {
        return coordinateTime;
    }

    public LatLng getLastPosition() {
        return lastPosition;
    }

    public List<LatLng> getTraceLatlngList() {
        return traceLatlngList;
    }

    public List<Integer> getLastPointIndex() {
        return lastPointIndex;
    }

    public List<List<LatLng>> getLatlngList() {
        return latlngList;
    }

    /**
     * Maps the TracePoints to their coordinates in the same order; a null list throws.
     */
    List<LatLng> getLatlngList(List<TracePoint> tracePoints) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < tracePoints.size(); i++) {
            latLngList.add(tracePoints.get(i).getLatLng());
        }
        return latLngList;
    }

    /***处理本地记录的轨迹数据**/
    public void handleLatLng() {
        // Local-only path, with no smoothing switch: handleTrackSection decides on smoothing from
        // the total point count.
        if (SHUAApplication.getLatLngGroups() != null) {
            latlngList = SHUAApplication.getLatLngGroups();
        }
        if (SHUAApplication.getPacePointList() != null) {
            paceSeconds = SHUAApplication.getPacePointList();
        }
        LogUtils.debug(TAG, "latlngList===" + latlngList.toString());
        LogUtils.debug(TAG, "paceSeconds===" + paceSeconds.toString());

        // Same empty-track fallback as handLatLng, but the point is appended to the working
        // buffers and to finalLatlngList and finalPaceSeconds without clearing them first.
        if (latlngList.size() == 0 || (latlngList.size() == 1 && latlngList.get(0) == null) || latlngList.get(0).size() == 0) {


            lastPosition = SHUAApplication.getLastPosition();
            if (lastPosition == null) {
                return;
            }
            double[] doubles = new double[2];
            doubles[0] = lastPosition.latitude;
            doubles[1] = lastPosition.longitude;
            latlngListDouble.add(doubles);
            finalLatlngList.add(latlngListDouble);


            paceInt.add(0);
            finalPaceSeconds.add(paceInt);
            tracePoints.add(LocationDataFactory.createTracePoint(lastPosition, 0));

            return;
        }

        handleTrackSection();

    }

    /**
     * 获取边界
     * @param ipointlist
     * @return
     */

    public LatLngBounds getBounds(List<TracePoint> ipointlist) {

        LatLngBounds.Builder builder = LatLngBounds.builder();

        // A null list yields bounds built from no points at all.
        if (ipointlist == null) {

            return builder.build();
        }
        for (int i = 0; i < ipointlist.size(); i++) {
            TracePoint tracePoint = ipointlist.get(i);
            builder.include(tracePoint.getLatLng());
        }

        return builder.build();
    }


}
