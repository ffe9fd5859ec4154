/*
 * Bean that carries a calorie average and a kilometer average as floats, next to a list of
 * MotionInfoModel entries. Nothing here computes the averages or checks them against the list, so
 * callers set all three.
 */
package com.telvaro.types;

import java.util.List;

public class MotionTypeListInfo {
    /**
     * 卡路里平均值
     */
    private float avgCalorie;

    /**
     * 公里数平均值
     */
    private float avgkilometer;

    /**
     * 运动数据列表
     */
    private List<MotionInfoModel> motionKilometerList;

    public float getAvgCalorie() {
        return avgCalorie;
    }

    public void setAvgCalorie(float avgCalorie) {
        this.avgCalorie = avgCalorie;
    }

    public float getAvgkilometer() {
        return avgkilometer;
    }

    public void setAvgkilometer(float avgkilometer) {
        this.avgkilometer = avgkilometer;
    }

    /**
     * Returns the stored list itself, so the caller's changes show in this object; it is null
     * until setMotionKilometerList runs.
     */
    public List<MotionInfoModel> getMotionKilometerList() {
        return motionKilometerList;
    }

    public void setMotionKilometerList(List<MotionInfoModel> motionKilometerList) {
        this.motionKilometerList = motionKilometerList;
    }
}
