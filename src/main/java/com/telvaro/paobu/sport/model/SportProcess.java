/*
 * Keeps the core figures of one workout and derives speeds, paces, strides and chart samples from
 * them. Live distance, steps and pause time come from the attached process object, an
 * UnderWayProcess if set, otherwise a MovementProcess. The pre* fields add totals carried over
 * from earlier merged time segments, and currentTime supplies this segment's seconds. Repeated
 * calls to addPaceAndKiloMeterList record half-kilometre splits and kilometre points, and
 * addStepFrequency stores per-second samples that cascade into per-minute and per-hour lists, from
 * which optionRunDataList later picks a handful. The setMovementProcess overloads hand the shared
 * route lists and body data to the process.
 */
package com.telvaro.paobu.sport.model;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.sport.model.change.UnderWayData;
import com.telvaro.paobu.sport.model.change.UnderWayProcess;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.sport.model.TracePoint;

/**
 * 主要用来处理运动数据的基类,不管是运动数据存储的数据都是使用的SportProcess的,保存运动的核心数据
 */

public class SportProcess extends BaseSport {
    private int sportType;
    private TracePoint finalPoint;
    /**
     * Offset into each 60-entry block in cycleFilterList, so the picked entries are 30, 90, 150,
     * 210 and 270.
     */
    public static final int dividerTime = 30;
    private double burnCalories; //卡路里
    public SportTarget sportTarget;
    private MatchJoin matchJoin;
    public List<Integer> heartRateList = new ArrayList<>();
    public List<Integer> speedList = new ArrayList<>();
    public List<Double> velocityList = new ArrayList<>();
    public List<Float> stepFrequencyList = new ArrayList<>();
    public List<Double> strideList = new ArrayList<>();
    public List<Integer> timeList = new ArrayList<>();
    /**
     * Per-second samples; cycleFilterList empties it each time it reaches exactly 300 entries.
     */
    public List<RunningData> secList;
    public List<RunningData> minList;
    public List<RunningData> hourList;
    private UnderWayProcess movementProcess;
    // Set through the MovementProcess overload (the outdoor run screen); the getters read whichever process is set.
    private MovementProcess motionProcess;
    private int stepNum;
    private int currentTime;
    private int currentPacing;
    private int minKm;
    private int preStpNum; //合并 time segment 的 step num
    //合并 time segment 的 run time
    private int preSportTime;
    //合并 time segment 的 pause time
    private int prePauseTime;
    //合并 time segment 的距离
    private double preSportDistance;
    private double sportDistanceKm;
    private int totalPauseTime;
    /**
     * Seconds taken by each half kilometre, one entry per split, not cumulative.
     */
    public List<Integer> paceList;
    /**
     * A latitude and longitude pair for each whole kilometre, filled only while an UnderWayProcess
     * is attached.
     */
    public List<double[]> kilometerList;
    private List<List<Integer>> paceIntList;
    public List<List<TracePoint>> tracePoints;
    private List<List<LatLng>> latLngList;
    private int sectionPacing;
    private boolean isKeepSport;//用于标识是否是继续运动的,default:false
    private double lastDistance;
    private double speed;//记录运动的速度,单位为Km/H

    /**
     * Uses 170 and 60 as body height and weight.
     */
    public SportProcess(int sportType) {
        super(sportType, 170, 60);
        this.sportType = sportType;
    }

    public List<LatLng> gpsSignalList;
    public String maxLocation;
    public String minLat, maxLat;
    public String minLng, maxLng;


    /**
     * Truncates toward zero, e.g. "30.123456" with n = 4 gives 30.1234; parsing the text avoids a
     * double's binary error, and a non-numeric string throws NumberFormatException.
     */
    public static double getScalef(String latitude, int n) {
        BigDecimal bd = new BigDecimal(latitude);
        return bd.setScale(n, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * Acts only when the total distance, cut to 0.1 km, differs from the last value seen. While
     * the current process still has zero distance, the total is stored as a baseline, so
     * carried-over distance alone never counts as a split.
     */
    public void addPaceAndKiloMeterList() {
        double currentMeterDistance = getSportTotalDistance();
        double currentKilometerDistance = currentMeterDistance / 1000;
        double finalCurrentKilometerDistance = getSingle1f(String.valueOf(currentKilometerDistance));
        if (getCurrentSportDistance() == 0) {
            this.lastDistance = finalCurrentKilometerDistance;
            return;
        }
        if ((this.lastDistance == finalCurrentKilometerDistance) || (currentKilometerDistance <= 0))
            return;
        int currentRunTime = getSportTotalTime();


        //半公里
        if (remainder(finalCurrentKilometerDistance, 0.5)) {
            if (paceList == null)
                paceList = new ArrayList<>();

            if (paceList.size() == 0) {
                paceList.add(currentRunTime);

            } else {
                int totalTime = 0;
                for (int time : paceList) {
                    totalTime += time;
                }
                paceList.add(currentRunTime - totalTime);

            }
        }


        //一公里
        if (remainder(finalCurrentKilometerDistance, 1)) {
            if (kilometerList == null)
                kilometerList = new ArrayList<>();
            if (movementProcess != null) {
                TrackSpan trackSpan = movementProcess.getTraceSpan();
                List<TracePoint> list = trackSpan.getTracePoints();
                if (list != null && list.size() > 0) {
                    LatLng latLng = trackSpan.getEndLatLng();
                    if (latLng != null) {
                        double[] latLngD = {latLng.latitude, latLng.longitude};


                        kilometerList.add(latLngD);

                    }
                }

            }


        }
        // Updated on every pass that gets this far, so the same tenth never triggers twice in a
        // row.
        lastDistance = finalCurrentKilometerDistance;
    }


    /**
     * Compares in thousandths as ints: remainder(1.5, 0.5) is 1500 % 500 = 0, so true;
     * remainder(1.5, 1) is 1500 % 1000 = 500, so false. The cast drops anything finer than 0.001.
     */
    public static boolean remainder(double dividend, double divisor) {
        int b = (int) (dividend * 1000);
        int c = (int) (divisor * 1000);
        int r = b % c;
        return r == 0;
    }

    /**
     * Truncates the printed decimal, e.g. 0.4999 becomes 0.4 and never rounds up to 0.5.
     */
    public double getSingle1f(String string) {
        BigDecimal bd = new BigDecimal(string);
        return bd.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * A sample is added only when total time differs from the last sample's xrow, so repeated
     * calls in the same second add nothing. secList is filtered before minList, so one call can
     * cascade through both levels.
     */
    public void addStepFrequency() {
        RunningData runningData = createRunData();
        if (secList == null)
            secList = new ArrayList<>();
        if (secList.isEmpty() || secList.get(secList.size() - 1).xrow != getSportTotalTime()) {
            secList.add(runningData);
            // The same second's pace, speed, cadence and stride, for the record's charts.
            timeList.add(getSportTotalTime());
            speedList.add(getMinKm());
            velocityList.add(getSpeed());
            stepFrequencyList.add(getStepFrequency());
            strideList.add((double) getAverageStride());
        }

        if (minList == null)
            minList = new ArrayList<>();
        cycleFilterList(secList, minList);
        if (hourList == null)
            hourList = new ArrayList<>();

        cycleFilterList(minList, hourList);

    }

    /**
     * 创建 runData 物件; value 保存骑行速度(骑行)或步频(其他运动), value2 保存步频;
     */
    public RunningData createRunData() {
        RunningData runningData = new RunningData();
        // With no time yet in this segment, value is 0 and value2 keeps the RunningData default.
        if (currentTime == 0) {
            runningData.value = 0;
        } else {
            runningData.value = getSportFrequency(sportType != 3);
            runningData.value2 = getSportFrequency(true);
        }
        runningData.xrow = getSportTotalTime();
        return runningData;
    }

    /**
     * Fires only at exactly 300 source entries: copies the middle entry of each 60-entry block,
     * then empties the source. So 300 seconds become five one-per-minute samples, and 300 of those
     * become five coarser ones.
     */
    public void cycleFilterList(List<RunningData> sourceList, List<RunningData> targetList) {
        if (sourceList != null && targetList != null && !(sourceList.size() != 300)) {
            for (int i = 0; i < 5; i++) {
                targetList.add(sourceList.get(dividerTime + 60 * i));
            }
            sourceList.clear();
        }
    }

    public List<List<LatLng>> getAllGpsList() {
        // Falls back to motionProcess, which must then be set.
        return this.movementProcess != null ? this.movementProcess.getCurrentAllLatLngList() : this.motionProcess.getCurrentAllLatLngList();
    }

    public UnderWayData getAllUnderWayData() {
        // Requires an UnderWayProcess to be attached.
        return this.movementProcess.getAllUnderWayData();
    }

    /**
     * Whole-workout distance × 100 per step, truncated, e.g. 1000 over 1500 steps gives 66.
     */
    public int getAverageStride() {
        int totalStepsNum = getSportTotalStepNum();
        if (totalStepsNum > 0) {
            return (int) (100.0 * getSportTotalDistance() / totalStepsNum);
        }
        return 0;
    }

    public double getBurnCalories() {
        //卡路里
        burnCalories = calcCalorie(getSportTotalDistance());

        return burnCalories;
    }


    public int getCurrentPacing() {
        //当前配速
        return currentPacing;
    }

    public double getCurrentSportDistance() {
        return movementProcess != null ? movementProcess.getTotalDistance() : motionProcess == null ? 0 : motionProcess.getTotalDistance();
    }

    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Appends the time since the last split and returns the same list, so every call adds another
     * entry; e.g. splits [180, 190] at a total of 400 s add 30. Returns null if no half kilometre
     * was reached.
     */
    public List<Integer> getFinalPaceList() {
        if (paceList != null) {
            int totalTime = 0;
            int newTime = 0;
            newTime = getSportTotalTime();

            for (int time : paceList) {
                Log.d("Final ", "time =" + time);
                totalTime += time;
            }
            paceList.add(newTime - totalTime);
            return paceList;
        }
        return null;
    }

    public TracePoint getFinalPoint() {
        return finalPoint;
    }

    public String getFormatSpeed() {
        //平均速度
        return FormatUtils.formatDistance(getSpeed());
    }

    public String getFormatSportTime() {
        //每次都重新计算
        return FormatUtils.formatDuration(getSportTotalTime());
    }


    public MatchJoin getMatchJoin() {
        return matchJoin;
    }

    /**
     * Whole-workout seconds per 1000 of distance, e.g. 600 s over 2000 gives 300; 0 until distance
     * exceeds 10.
     */
    public int getMinKm() {
        double distance = getSportTotalDistance();
        if (distance > 10)
            return (int) ((getSportTotalTime() * 1000) / distance);
        return 0;
    }

    /**
     * This segment only, without carried-over values: distance × 3.6 / seconds, e.g. 1000 in 300 s
     * gives 12.
     */
    public float getRideFrequency() {
        if (currentTime > 0) {
            return (float) (getCurrentSportDistance() * 3.6 / currentTime);
        }
        return 0;
    }

    public String getScale2fDistance() {
        double realDistance = getSportDistanceKm();
        Log.d("real distance", "===" + realDistance);
        String sportDistance = "";
        // Zero becomes the literal "0.00" without calling the formatter.
        if (realDistance == 0) {
            sportDistance = "0.00";
        } else {
            sportDistance = MathUtils.doubleFloorStr(2, realDistance);
        }
        Log.d("real distance str", "===" + sportDistance);
        return sportDistance;
    }

    /**
     * Whole-workout km/h from metres and seconds, e.g. 5000 in 1800 s gives 5000 × 3600 / 1000 /
     * 1800 = 10; 0 below 10 distance or without time.
     */
    public double getSpeed() {
        double speed;
        int totalTime = getSportTotalTime();
        double totalDistance = getSportTotalDistance();
        if (totalTime <= 0 || totalDistance < 10)
            speed = 0;
        else {
            speed = totalDistance * 3600.0 / 1000.0 / totalTime;
        }

        return speed;
    }

    public Double getSportDistanceKm() {
        /**
         * 公里为单位
         */
        double distance;
        distance = getSportTotalDistance() / 1000f;
        if (distance == 0) {
            return 0.0;
        }
        return distance;
    }

    public float getSportFrequency(boolean isCorrectState) {
        if (isCorrectState) {
            return getStepFrequency();
        } else {
            return getRideFrequency();
        }
    }

    public double getSportTotalDistance() {
        double distance;
        // Requires a process to be set. Adds the prior distance to the current process's
        // distance and its break-off distance.
        distance = Math.abs(preSportDistance) + (movementProcess != null
                ? movementProcess.getTotalDistance() + movementProcess.getBreakOffDistance()
                : motionProcess.getTotalDistance() + motionProcess.getBreakOffDistance());
        return distance;
    }

    /**
     * Goes through getStepNum, which also refreshes the cached stepNum field.
     */
    public int getSportTotalStepNum() {
        int totalStepsNum;
        totalStepsNum = preStpNum + getStepNum();
        return totalStepsNum;
    }

    public int getSportTotalTime() {
        int totalTime;
        totalTime = preSportTime + currentTime;
        return totalTime;
    }

    /**
     * Steps per minute for this segment only, e.g. 1800 steps in 600 s gives 180.
     */
    public float getStepFrequency() {
        if (currentTime > 0) {
            return getStepNum() * 60f / currentTime;
        }
        return 0;
    }

    public int getStepNum() {
        stepNum = movementProcess != null ? movementProcess.getCurrentStepNum() : motionProcess.getCurrentStepNum();
        return stepNum;
    }

    public int getTotalPauseTime() {
        int totalPauseTime;
        totalPauseTime = prePauseTime + (movementProcess != null ? movementProcess.getPauseTime() : motionProcess.getPauseTime());
        return totalPauseTime;
    }

    /**
     * Same rate over the whole workout, including carried-over steps and time, truncated to an
     * int.
     */
    public int getTotalStepFrequency() {
        int totalTime = getSportTotalTime();
        if (totalTime > 0) {
            return (int) (getSportTotalStepNum() * 60.0f / totalTime);
        }
        return 0;
    }

    public boolean isJoinMatch() {
        return matchJoin != null && matchJoin.isJoinMatch();
    }

    public boolean isKeepSport() {
        return isKeepSport;
    }

    /**
     * Uses the coarsest list that holds at least five samples, takes the last entry of each of
     * five equal blocks, then adds the newest per-second sample. E.g. a secList of 12 has step 2,
     * picks 1, 3, 5, 7 and 9, and adds 11; at size 10 the last pick is already index 9, so nothing
     * more is added. The result is empty when every list has fewer than five.
     */
    public List<RunningData> optionRunDataList() {
        List<RunningData> runDataList = new ArrayList<>();
        if (hourList != null && hourList.size() >= 5) {
            int step = hourList.size() / 5;
            for (int i = 0; i < 5; i++) {
                runDataList.add(hourList.get((i + 1) * step - 1));
            }
            if (secList != null && secList.size() > 0) {
                runDataList.add(secList.get(secList.size() - 1));
            }
        } else if (minList != null && minList.size() >= 5) {
            int step = minList.size() / 5;
            for (int i = 0; i < 5; i++) {
                runDataList.add(minList.get((i + 1) * step - 1));
            }
            if (secList != null && secList.size() > 0) {
                runDataList.add(secList.get(secList.size() - 1));
            }
        } else if (secList != null && secList.size() >= 5) {
            int step = secList.size() / 5;
            for (int i = 0; i < 5; i++) {
                runDataList.add(secList.get((i + 1) * step - 1));
            }
            if ((secList.size() - 1) != (step * 5 - 1)) {
                runDataList.add(secList.get(secList.size() - 1));
            }
        }
        return runDataList;
    }


    public void setBurnCalories(double burnCalories) {
        this.burnCalories = burnCalories;
    }

    public void setCurrentPacing(int currentPacing) {
        this.currentPacing = currentPacing;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setFinalPoint(TracePoint finalPoint) {
        this.finalPoint = finalPoint;
    }

    public void setHourList(List<RunningData> hourList) {
        this.hourList = hourList;
    }

    /**
     * Read only when a setMovementProcess overload runs, so it must be set before attaching a
     * process.
     */
    public void setKeepSport(boolean keepSport) {
        isKeepSport = keepSport;
    }

    public void setKilometerList(List<double[]> kilometerList) {
        this.kilometerList = kilometerList;
    }

    /**
     * Must come before setMovementProcess, which hands this list reference to the process.
     */
    public void setLatLngList(List<List<LatLng>> latLngList) {
        this.latLngList = latLngList;
    }

    public void setMatchJoin(MatchJoin matchJoin) {
        this.matchJoin = matchJoin;
    }

    public void setMinList(List<RunningData> minList) {
        this.minList = minList;
    }

    /**
     * The route list is created if absent and passed on before drawGoOnLine runs. This overload
     * shares no pace or trace lists and leaves movementProcess as it was, so an UnderWayProcess
     * attached earlier still takes precedence in every getter.
     */
    public void setMovementProcess(MovementProcess movementProcess) {
        this.motionProcess = movementProcess;
        if (latLngList == null) {
            latLngList = new ArrayList<>();

        }
        Log.d("设置总经纬度","-----"+latLngList.size());
        movementProcess.setLatLngList(latLngList);
        movementProcess.setBodyHeight(getBodyHeight());
        movementProcess.setBodyWeight(getBodyWeight());
        movementProcess.drawGoOnLine();
        movementProcess.setIsKeepSport(isKeepSport);
    }

    public void setPaceIntList(List<List<Integer>> paceIntList) {
        this.paceIntList = paceIntList;
    }

    public void setPaceList(List<Integer> paceList) {
        this.paceList = paceList;
    }

    public void setPrePauseTime(int prePauseTime) {
        this.prePauseTime = prePauseTime;
    }

    public void setPreSportDistance(double preSportDistance) {
        this.preSportDistance = preSportDistance;
    }

    public void setPreSportTime(int preSportTime) {
        this.preSportTime = preSportTime;
    }

    public void setPreStpNum(int preStpNum) {
        this.preStpNum = preStpNum;
    }

    public void setSecList(List<RunningData> secList) {
        this.secList = secList;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setTrackPoint(List<List<TracePoint>> tracePoints) {
        this.tracePoints = tracePoints;
    }

    /**
     * Same as the one-argument constructor, but with explicit body height and weight.
     */
    public SportProcess(int sportType, double bodyHeight, double bodyWeight) {
        super(sportType, bodyHeight, bodyWeight);
        this.sportType = sportType;
    }

    /**
     * Creates any missing route, pace and trace list and hands each to the process before
     * drawGoOnLine. setOriginLocate receives true only when latLngList holds no segment yet.
     */
    public void setMovementProcess(UnderWayProcess movementProcess) {
        this.movementProcess = movementProcess;
        if (latLngList == null) {
            latLngList = new ArrayList<>();
        }
        if (paceIntList == null) {
            paceIntList = new ArrayList<>();
        }

        if(tracePoints==null){
            tracePoints = new ArrayList<>();
        }
        Log.d("设置总经纬度", "-----" + latLngList.size());
        movementProcess.setLatLngList(latLngList);
        movementProcess.setPacesList(paceIntList);
        movementProcess.setTracePointList(tracePoints);


        movementProcess.setBodyHeight(getBodyHeight());
        movementProcess.setBodyWeight(getBodyWeight());
        movementProcess.drawGoOnLine();
        movementProcess.setOriginLocate((latLngList.size() == 0) ? true : false);
        movementProcess.setIsKeepSport(isKeepSport);
    }
}
