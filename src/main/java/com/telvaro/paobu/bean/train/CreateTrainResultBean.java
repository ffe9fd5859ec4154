/*
 * Holds a generated training plan summary: totals, level, body figures, weekly days and the
 * per-day schedule in timeResults, a list of TrainDayBean. getBodyShapeStr maps the numeric
 * bodyShape to a display name.
 */
package com.telvaro.paobu.bean.train;

import java.util.ArrayList;

public class CreateTrainResultBean {
    public int totalCalorie;
    public int week;
    public int courseNum;
    public int level;
    public int trainDayNum;//总运动天数
    public int dayNum;//天数
    public float bmi;
    public int bodyShape;
    public String days;//每周运动时间
    public int userTrainPlanId;
    public ArrayList<TrainDayBean> timeResults;

    public String getBodyShapeStr() {
        // Starts empty so any code outside 1 to 4, including the default 0, yields an empty string
        // rather than null; for example 2 returns the apple-shape label.
        String shapeName = "";
        switch (bodyShape) {
            case 1:
                shapeName = "梨型";
                break;
            case 2:
                shapeName = "苹果型";
                break;
            case 3:
                shapeName = "草莓型";
                break;
            case 4:
                shapeName = "直筒型";
                break;
        }
        return shapeName;
    }

    @Override
    public String toString() {
        // Leaves out days and userTrainPlanId.
        return "CreateTrainResultBean{" +
                "totalCalorie=" + totalCalorie +
                ", week=" + week +
                ", courseNum=" + courseNum +
                ", level=" + level +
                ", trainDayNum=" + trainDayNum +
                ", dayNum=" + dayNum +
                ", bmi=" + bmi +
                ", bodyShape=" + bodyShape +
                ", timeResults=" + timeResults +
                '}';
    }
}
