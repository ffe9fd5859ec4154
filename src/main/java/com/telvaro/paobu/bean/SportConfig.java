/*
 * Plain data holder for a sport configuration: food calorie entries, running-force tables grouped
 * by string key, oxygen level bands, score bands with texts, and stage texts grouped by string
 * key. It has no logic. A caller fills it through the setters and reads it through the getters.
 * The getters hand back the stored lists and maps themselves, so changes made through them change
 * this config. The five nested types are inner (non-static) classes, so every instance belongs to
 * an enclosing SportConfig, and building one by hand needs that outer instance, as in config.new
 * FoodCalorie().
 */
package com.telvaro.paobu.bean;

import java.util.List;
import java.util.Map;

public class SportConfig {
    /**
     * Each entry pairs a food name and unit with a double calorie value. The list stays null until
     * setFoodCalories is called.
     */
    private List<FoodCalorie> foodCalories;

    public class FoodCalorie{
        private double calories;
        private String foodName;
        private String unit;

        public double getCalories() {
            return calories;
        }

        public String getFoodName() {
            return foodName;
        }

        public String getUnit() {
            return unit;
        }

        public void setCalories(double calories) {
            this.calories = calories;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Keyed by strings whose meaning is not defined in this class; each key maps to its own list
     * of RunningForceDetail rows.
     */
    private Map<String, List<RunningForceDetail>> runningForceValues;
    /**
     * One running-force row: an int span from beginTime to endTime, a kilometer value and the int
     * runningForceValue for that row. Nothing here enforces that beginTime comes before endTime.
     */
    public class RunningForceDetail{
        private int beginTime;
        private int endTime;
        private double kilometer;
        private int runningForceValue;

        public int getBeginTime() {
            return beginTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public double getKilometer() {
            return kilometer;
        }

        public int getRunningForceValue() {
            return runningForceValue;
        }

        public void setBeginTime(int beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setKilometer(double kilometer) {
            this.kilometer = kilometer;
        }

        public void setRunningForceValue(int runningForceValue) {
            this.runningForceValue = runningForceValue;
        }
    }

    private List<OxygenDetail> oxygenDetailVos;
    /**
     * sectionMin and sectionMax are boxed Float, so unlike the primitive fields elsewhere in this
     * file they read as null, not 0, when never set. Unboxing such a null into a float throws
     * NullPointerException.
     */
    public class OxygenDetail{
        private String level;
        private Float sectionMax;
        private Float sectionMin;

        public String getLevel() {
            return level;
        }

        public Float getSectionMax() {
            return sectionMax;
        }

        public Float getSectionMin() {
            return sectionMin;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setSectionMax(Float sectionMax) {
            this.sectionMax = sectionMax;
        }

        public void setSectionMin(Float sectionMin) {
            this.sectionMin = sectionMin;
        }
    }

    private List<Performance> sportPerformances;
    /**
     * A score band from scoreMin to scoreMax with its copyWriting text. Nothing here checks that
     * the bounds are ordered or that the bands of the list do not overlap.
     */
    public class Performance{
        private String copyWriting;
        private double scoreMax;
        private double scoreMin;

        public String getCopyWriting() {
            return copyWriting;
        }

        public double getScoreMax() {
            return scoreMax;
        }

        public double getScoreMin() {
            return scoreMin;
        }

        public void setCopyWriting(String copyWriting) {
            this.copyWriting = copyWriting;
        }

        public void setScoreMax(double scoreMax) {
            this.scoreMax = scoreMax;
        }

        public void setScoreMin(double scoreMin) {
            this.scoreMin = scoreMin;
        }
    }

    /**
     * Built like runningForceValues, as a map from a string key to a list. Each StageWritings also
     * carries its own int sportType and stageType beside the text.
     */
    private Map<String,List<StageWritings>> sportStageWritings;
    public class StageWritings{
        private String copyWriting;
        private int sportType;
        private int stageType;

        public String getCopyWriting() {
            return copyWriting;
        }

        public int getSportType() {
            return sportType;
        }

        public int getStageType() {
            return stageType;
        }

        public void setCopyWriting(String copyWriting) {
            this.copyWriting = copyWriting;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        public void setStageType(int stageType) {
            this.stageType = stageType;
        }
    }

    public List<FoodCalorie> getFoodCalories() {
        return foodCalories;
    }

    public List<OxygenDetail> getOxygenDetailVos() {
        return oxygenDetailVos;
    }

    public Map<String, List<RunningForceDetail>> getRunningForceValues() {
        return runningForceValues;
    }

    public List<Performance> getSportPerformances() {
        return sportPerformances;
    }

    public Map<String, List<StageWritings>> getSportStageWritings() {
        return sportStageWritings;
    }

    public void setFoodCalories(List<FoodCalorie> foodCalories) {
        this.foodCalories = foodCalories;
    }

    public void setOxygenDetailVos(List<OxygenDetail> oxygenDetailVos) {
        this.oxygenDetailVos = oxygenDetailVos;
    }

    public void setRunningForceValues(Map<String, List<RunningForceDetail>> runningForceValues) {
        this.runningForceValues = runningForceValues;
    }

    public void setSportPerformances(List<Performance> sportPerformances) {
        this.sportPerformances = sportPerformances;
    }

    public void setSportStageWritings(Map<String, List<StageWritings>> sportStageWritings) {
        this.sportStageWritings = sportStageWritings;
    }
}
