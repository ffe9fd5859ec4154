/*
 * Monthly averages of calorie and kilometre, plus a list of MotionInfoModel entries, exposed
 * through getters and setters.
 */
package com.telvaro.paobu.bean;

import com.telvaro.types.MotionInfoModel;
import java.util.List;

public class MotionTypeListInfo {

    //月平均消耗
    private float avgCalorie;
    //月平均跑量
    private float avgkilometer;
    //月平均消耗List
    private List<MotionInfoModel> motionKilometerList;



    public float getAvgCalorie() {
        return this.avgCalorie;
    }

    public float getAvgkilometer() {
        return this.avgkilometer;
    }



    /**
     * Returns the stored list reference itself, so edits through it change this object; null until
     * set.
     */
    public List<MotionInfoModel> getMotionKilometerList() {
        return this.motionKilometerList;
    }

    public void setAvgCalorie(float avgCalorie) {
        this.avgCalorie = avgCalorie;
    }

    public void setAvgkilometer(float avgkilometer) {
        this.avgkilometer = avgkilometer;
    }



    /**
     * Keeps the caller's list as given, so later changes to that list show up here.
     */
    public void setMotionKilometerList(List<MotionInfoModel> motionKilometerList) {
        this.motionKilometerList = motionKilometerList;
    }



}
