/*
 * Tracks a GPS route split into signal segments and fills GPS gaps with step-based distance. Each
 * fix enters through initLatLng, which stores it as the current point, widens the bounding box and
 * recentres the map. firstLocateMarker then opens a live segment, and addContinuousLocate appends
 * to it and redraws every banked segment plus the live one through the RouteMapDrawer. When the
 * signal drops, firstGpsLose or resetGps banks the live segment and its distance, while
 * continuousLocate or resetStep banks the step distance reported meanwhile through
 * calLoseStepDistance. getTotalDistance adds both banked totals to the two in-progress distances.
 */
package com.telvaro.paobu.sport.model;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.telvaro.paobu.sport.RouteMapDrawer;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SportModel {

    private static final String TAG = "SportModel";

    RouteMapDrawer mapModel;
    private boolean isGpsStrong = true;
    /**
     * True while GPS is held; firstGpsLose clears it and continuousLocate, resetStep or the setter
     * set it back, so callers can tell the first lost fix from later ones.
     */
    private boolean isFirstGpsLose = true;
    /**
     * Banked segments, each holding at least two points; the live gpsSignalList is added here only
     * when banked.
     */
    List<List<LatLng>> latLngList;
    private List<LatLng> gpsSignalList;
    int sportType = -1;
    //实时增加连续gps定位点使用
    private boolean isFirstDraw = true;
    private double minLat, maxLat, maxLng, minLng;//保存gps定位在地图上的最大最小的经纬度
    double totalGpsDistance;//总的gps运行过的距离
    double totalStepDistance;

    /**
     * Step count at the moment GPS was lost, used as the base for loseStep.
     */
    private int firstLoseStep;
    private LatLng lastLatLng;
    private LatLng currentLatLng;
    private double mGpsDistance, mStepDistance;//主要记录在同一信号区域内的运动总距离
    private boolean isFirstLocate = true;
    /**
     * One entry per banked segment; totals are re-summed from the whole list each time instead of
     * being added to incrementally.
     */
    private List<Double> gpsDistanceList;
    private List<Double> stepDistanceList;

    public SportModel(RouteMapDrawer mapModel, int sportType) {
        this.latLngList = new ArrayList<>();
        gpsDistanceList = new ArrayList<>();
        stepDistanceList = new ArrayList<>();
        this.mapModel = mapModel;
        this.sportType = sportType;
    }

    // 累加列表中的距离，保留小数部分
    private double calDistance(List<Double> list) {
        double sum = 0;
        if (list != null && list.size() != 0) {
            for (double value : list) {
                // Each value is added at full precision, so adding 1.6 and 1.6 gives 3.2.
                sum += value;
            }
            return sum;
        }
        return 0;
    }

    /**
     * Needs gpsSignalList to exist, so firstLocateMarker (through addFirstLocate) must run first
     * in each segment. Appends the point set by initLatLng, clears the map, redraws everything,
     * then recomputes the live distance over the whole segment.
     */
    public void addContinuousLocate() {

        gpsSignalList.add(currentLatLng);
        lastLatLng = currentLatLng;
        mapModel.clearOverlays();
        mapModel.addStartMarkerForSignal(gpsSignalList, latLngList);
        Log.d(TAG, "LATSize===" + latLngList.size());
        for (int i = 0; i < latLngList.size(); i++) {
            Log.d(TAG, "Latlng size =" + latLngList.get(i).size());
            Log.d(TAG, "列表==" + latLngList.get(i).toString());
        }
        Log.d(TAG, "SignalSize===" + gpsSignalList.toString());
        mapModel.drawSegments(latLngList);
        mapModel.drawPolyline(gpsSignalList);
        mGpsDistance = queryGPSDistance();

    }

    /**
     * Clearing here cannot wipe a banked segment, because banking replaces gpsSignalList with a
     * fresh list instead of clearing the one stored in latLngList.
     */
    public void addFirstLocate(LatLng latLng) {
        if (gpsSignalList == null) {
            gpsSignalList = new ArrayList<>();
        }
        gpsSignalList.clear();
        gpsSignalList.add(latLng);
    }

    /**
     * Overwrites rather than adds: the value is the whole step distance since GPS was lost, and it
     * stays in progress until continuousLocate or resetStep banks it.
     */
    public void calLoseStepDistance(double stepDistance) {
        this.mStepDistance = stepDistance;
        Log.d(TAG, "StepDistance==" + stepDistance);
    }

    /**
     * 连续定位,累计步数距离并重置当前步数距离
     */
    public void continuousLocate() {
        isFirstGpsLose = true;
        stepDistanceList.add(mStepDistance);
        totalStepDistance = calDistance(stepDistanceList);
        mStepDistance = 0;
    }

    public void drawGoOnLine(List<List<LatLng>> list) {

        mapModel.addStartMarkerFromSegments(list);
        mapModel.drawSegments(list);

    }

    /**
     * Besides banking, records stepNum as the base for loseStep and clears isFirstGpsLose. A
     * segment of fewer than two points is dropped, and its banked distance is then 0, since
     * mGpsDistance was reset at the last banking and is only recomputed once a second point is
     * added.
     */
    public void firstGpsLose(int stepNum) {
        if (gpsSignalList != null && gpsSignalList.size() >= 2) {
            latLngList.add(gpsSignalList);
        }
        // Banks the segment's GPS distance. The total goes through calDistance, which sums the
        // banked parts.
        gpsDistanceList.add(mGpsDistance);
        totalGpsDistance = calDistance(gpsDistanceList);
        mGpsDistance = 0;
        isFirstGpsLose = false;
        isFirstLocate = true;
        firstLoseStep = stepNum;
        gpsSignalList = new ArrayList<>();
    }

    /**
     * Runs once per segment, since only banking sets isFirstLocate again; the toast and start
     * marker appear only on the first fix of this model's life, guarded by isFirstDraw.
     */
    public void firstLocateMarker() {
        if (!isFirstLocate) {//如果已经不是第一次定位，则不再进行处理
            return;
        }
        addFirstLocate(currentLatLng);
        isFirstLocate = false;
        lastLatLng = currentLatLng;
        mapModel.moveCameraTo(currentLatLng);
        if (isFirstDraw) {
            ToastUtils.show(StepCounter.getContext(),"First Locate==" + latLngList.size());
            mapModel.addStartMarkerForSignal(getGpsSignalList(), latLngList);
            isFirstDraw = false;
        }
    }

    /**
     * The camera follows fixes only until the segment's first locate has been taken.
     */
    public void firstReposMap(LatLng latLng) {
        if (isFirstLocate) {
            mapModel.moveCameraTo(latLng);
        }
    }

    public int getFirstLoseStep() {
        return firstLoseStep;
    }

    public List<LatLng> getGpsSignalList() {
        return gpsSignalList;
    }

    public LatLng getLastLatLng() {
        return lastLatLng;
    }

    public List<List<LatLng>> getLatLngList() {
        return latLngList;
    }

    /**
     * E.g. banked GPS 800, banked steps 150, live segment 120 and live steps 0 give 1070.
     */
    public double getTotalDistance() {
        return getTotalStepDistance() + getTotalGpsDistance() + mGpsDistance + mStepDistance;
    }

    public double getTotalGpsDistance() {
        return totalGpsDistance;
    }

    public double getTotalStepDistance() {
        return totalStepDistance;
    }

    public void initLatLng(LatLng latLng) {
        currentLatLng = latLng;
        setMaxOrMinLatLng(latLng);
        firstReposMap(latLng);
    }

    public boolean isFirstGpsLose() {
        return isFirstGpsLose;
    }

    public boolean isFirstLocate() {
        return isFirstLocate;
    }

    public boolean isGpsStrong() {
        return isGpsStrong;
    }

    /**
     * Measures from lastLatLng, which must already be set: e.g. 2 is rejected as too close, 12 is
     * accepted, and 40 is rejected unless sportType is 3, which has no upper limit.
     */
    public boolean isValidLatLng(LatLng latLng) {
        float distence = AmapCalculate.getAmapLineDistance(lastLatLng, latLng);
        Log.d(TAG, "距离===" + distence);
        if (distence < 3.5) {
            return false;
        }
        if ((distence > 30) && (sportType != 3)) {
            return false;
        }
        return true;
    }

    /**
     * E.g. a base of 1200 and a current count of 1350 give 150 steps taken without GPS.
     */
    public int loseStep(int currentStepNum) {
        return currentStepNum - firstLoseStep;
    }

    /**
     * Sums consecutive pair distances over the whole segment on every call, e.g. three points 10
     * apart give 20; fewer than two points give 0.
     */
    public double queryGPSDistance() {
        double distance = 0;
        if (gpsSignalList.size() < 2) {
            return 0;
        }
        for (int i = 1; i < gpsSignalList.size(); i++) {
            LatLng preLocation = gpsSignalList.get(i - 1);
            LatLng nextLocation = gpsSignalList.get(i);

            float nextDistance = AmapCalculate.getAmapLineDistance(preLocation, nextLocation);
            distance += nextDistance;
        }
        return distance;
    }

    public void release() {
        if (mapModel != null) {
            mapModel.destroy();
        }
    }

    /**
     * gps信号弱，保存当前轨迹段并累计gps距离，等待重新定位
     */
    public void resetGps() {
        // Unlike firstGpsLose, this leaves isFirstGpsLose and firstLoseStep unchanged.
        if (gpsSignalList != null && gpsSignalList.size() >= 2) {
            latLngList.add(gpsSignalList);
        }
        gpsDistanceList.add(mGpsDistance);
        totalGpsDistance = calDistance(gpsDistanceList);
        mGpsDistance = 0;
        isFirstLocate = true;
        gpsSignalList = new ArrayList<>();
    }

    /**
     * 信号恢复，累计步数距离并重置当前步数距离
     */
    public void resetStep() {
        isFirstGpsLose = true;
        stepDistanceList.add(mStepDistance);
        totalStepDistance = calDistance(stepDistanceList);
        mStepDistance = 0;
    }

    public void setFirstGpsLose(boolean firstGpsLose) {
        isFirstGpsLose = firstGpsLose;
    }

    public void setFirstLocate(boolean firstLocate) {
        isFirstLocate = firstLocate;
    }

    public void setFirstLoseStep(int firstLoseStep) {
        this.firstLoseStep = firstLoseStep;
    }

    public void setGpsStrong(boolean gpsStrong) {
        isGpsStrong = gpsStrong;
    }

    public void setLastLatLng(LatLng lastLatLng) {
        this.lastLatLng = lastLatLng;
    }

    /**
     * A bound of exactly 0 counts as unset, so the first fix fills all four; e.g. fixes (30.1,
     * 120.2) then (30.3, 120.0) leave latitude 30.1 to 30.3 and longitude 120.0 to 120.2.
     */
    public void setMaxOrMinLatLng(LatLng latLng) {
        double lat = latLng.latitude;
        double lng = latLng.longitude;
        if (lat > maxLat || maxLat == 0) {
            maxLat = lat;
        }
        if (lat < minLat || minLat == 0) {
            minLat = lat;
        }
        if (lng > maxLng || maxLng == 0) {
            maxLng = lng;
        }
        if (lng < minLng || minLng == 0) {
            minLng = lng;
        }
    }


    /**
     * A combined distance under 10 gives 0; otherwise the result is distance × weight / 1000 ×
     * factor, e.g. mode 1 with 5000 and weight 60 gives 5000 × 60 / 1000 × 0.33 = 99.
     */
    public static double calcCalorie(int sportMode, double movementDistance, double dbDistance, double userWeight) {
        double realDistance = movementDistance + dbDistance;
        double factor;
        switch (sportMode) {
            case 1:
                factor = 0.33;
                break;
            case 3:
                factor = 0.25;
                break;
            default:
                factor = 1;
                break;
        }
        if (realDistance < 10) {
            return 0;
        }
        return realDistance * userWeight / 1000 * factor;
    }


}
