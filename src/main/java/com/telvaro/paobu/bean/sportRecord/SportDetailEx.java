/*
 * Holds the extended per-session detail that SportRecordBean carries beside its main record:
 * scalar ids, added calories and flags, a run-force map, a distance list, and many measurement
 * series each kept as one String. Most series come as a pair, a value string and a matching time
 * string, for heart rate, speed, velocity, watt, rate, rowing rate and drag. Nothing is parsed or
 * checked here; each setter stores what it is given and each getter returns that same reference.
 */
package com.telvaro.paobu.bean.sportRecord;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportDetailEx implements Serializable {

    /**
     * Identifier of this detail entry itself; sportId is a separate field, so the two need not
     * match.
     */
    private int id;
    private int sportId;
    private double addCalorie;
    /**
     * Starts as an empty HashMap so getRunForceMap returns a usable map before any setter runs;
     * only setRunForceMap(null) can make it null.
     */
    private Map<Double, Integer> runForceMap = new HashMap<>();
    private String comRunPercent;//奔跑状态
    private String runValuePercent;//奔跑数值
    /**
     * The value string and its time string, here and in the pairs below, are separate fields, so
     * callers must set and read them together to keep entries aligned.
     */
    private String velocityArr;
    private String velocityTimeArr;
    private String wattArr;//输出功率
    private String wattTimeArr;//输出功率时间数组
    /**
     * Plain int, so a value that was never set reads as 0 and cannot be told apart from a real
     * reading of zero.
     */
    private int sport16HeartRate;
    private String heartRateArr;//心跳数组
    private String performCopy;//运动数据处理拷贝
    private String rateArr;//频率数组
    private String rateTimeArr;//频率时间数组
    private String heartRateTimeArr;//心跳时间数组
    private String speedArr;//速度数组
    private String speedTimeArr;//速度时间数组
    private String rowingRateArr;//划船频率数组
    private String rowingRateTimeArr;//划船频率时间数组
    private String stageHeartJ;//心肺状态
    private String stageVelocityJ;//跑步状态
    /**
     * Int flag that reads as 0 when never set.
     */
    private int comRun;//独立运动判断
    private String dragArr;//阻力数组
    private String dragTimeArr;//阻力时间数组
    /**
     * No default, so this is null until setDistanceList runs; callers should check before
     * iterating.
     */
    private List<Double> distanceList;//距离

    public double getAddCalorie() {
        return this.addCalorie;
    }

    public int getComRun() {
        return this.comRun;
    }

    public String getComRunPercent() {
        return this.comRunPercent;
    }

    public List<Double> getDistanceList() {
        return this.distanceList;
    }

    public String getDragArr() {
        return this.dragArr;
    }

    public String getDragTimeArr() {
        return this.dragTimeArr;
    }

    public String getHeartRateArr() {
        return this.heartRateArr;
    }

    public String getHeartRateTimeArr() {
        return this.heartRateTimeArr;
    }

    public int getId() {
        return this.id;
    }

    public String getPerformCopy() {
        return this.performCopy;
    }

    public String getRateArr() {
        return this.rateArr;
    }

    public String getRateTimeArr() {
        return this.rateTimeArr;
    }

    public String getRowingRateArr() {
        return this.rowingRateArr;
    }

    public String getRowingRateTimeArr() {
        return this.rowingRateTimeArr;
    }

    /**
     * Returns the live map, not a copy, so puts through this reference change the bean.
     */
    public Map<Double, Integer> getRunForceMap() {
        return this.runForceMap;
    }

    public String getRunValuePercent() {
        return this.runValuePercent;
    }

    public String getSpeedArr() {
        return this.speedArr;
    }

    public String getSpeedTimeArr() {
        return this.speedTimeArr;
    }

    public int getSport16HeartRate() {
        return this.sport16HeartRate;
    }

    public int getSportId() {
        return this.sportId;
    }

    public String getStageHeartJ() {
        return this.stageHeartJ;
    }

    public String getStageVelocityJ() {
        return this.stageVelocityJ;
    }

    public String getVelocityArr() {
        return this.velocityArr;
    }

    public String getVelocityTimeArr() {
        return this.velocityTimeArr;
    }

    public String getWattArr() {
        return this.wattArr;
    }

    public String getWattTimeArr() {
        return this.wattTimeArr;
    }

    public void setAddCalorie(double addCalorie) {
        this.addCalorie = addCalorie;
    }

    public void setComRun(int comRun) {
        this.comRun = comRun;
    }

    public void setComRunPercent(String comRunPercent) {
        this.comRunPercent = comRunPercent;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getDistanceList.
     */
    public void setDistanceList(List<Double> distanceList) {
        this.distanceList = distanceList;
    }

    public void setDragArr(String dragArr) {
        this.dragArr = dragArr;
    }

    public void setDragTimeArr(String dragTimeArr) {
        this.dragTimeArr = dragTimeArr;
    }

    public void setHeartRateArr(String heartRateArr) {
        this.heartRateArr = heartRateArr;
    }

    public void setHeartRateTimeArr(String heartRateTimeArr) {
        this.heartRateTimeArr = heartRateTimeArr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPerformCopy(String performCopy) {
        this.performCopy = performCopy;
    }

    public void setRateArr(String rateArr) {
        this.rateArr = rateArr;
    }

    public void setRateTimeArr(String rateTimeArr) {
        this.rateTimeArr = rateTimeArr;
    }

    public void setRowingRateArr(String rowingRateArr) {
        this.rowingRateArr = rowingRateArr;
    }

    public void setRowingRateTimeArr(String rowingRateTimeArr) {
        this.rowingRateTimeArr = rowingRateTimeArr;
    }

    /**
     * Replaces the default map outright; passing null makes getRunForceMap return null afterwards.
     */
    public void setRunForceMap(Map<Double, Integer> runForceMap) {
        this.runForceMap = runForceMap;
    }

    public void setRunValuePercent(String runValuePercent) {
        this.runValuePercent = runValuePercent;
    }

    public void setSpeedArr(String speedArr) {
        this.speedArr = speedArr;
    }

    public void setSpeedTimeArr(String speedTimeArr) {
        this.speedTimeArr = speedTimeArr;
    }

    public void setSport16HeartRate(int sport16HeartRate) {
        this.sport16HeartRate = sport16HeartRate;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setStageHeartJ(String stageHeartJ) {
        this.stageHeartJ = stageHeartJ;
    }

    public void setStageVelocityJ(String stageVelocityJ) {
        this.stageVelocityJ = stageVelocityJ;
    }

    public void setVelocityArr(String velocityArr) {
        this.velocityArr = velocityArr;
    }

    public void setVelocityTimeArr(String velocityTimeArr) {
        this.velocityTimeArr = velocityTimeArr;
    }

    public void setWattArr(String wattArr) {
        this.wattArr = wattArr;
    }

    public void setWattTimeArr(String wattTimeArr) {
        this.wattTimeArr = wattTimeArr;
    }

    @Override
    public String toString() {
        // Prints only id, sportId and the heart-rate and velocity pairs; the other series, the map
        // and the remaining scalars are left out of log output.
        return "SportDetailEx{" +
                "id=" + id +
                ", sportId=" + sportId +
                ", heartRateArr='" + heartRateArr + '\'' +
                ", heartRateTimeArr='" + heartRateTimeArr + '\'' +
                ", velocityArr='" + velocityArr + '\'' +
                ", velocityTimeArr='" + velocityTimeArr + '\'' +
                '}';
    }

}
