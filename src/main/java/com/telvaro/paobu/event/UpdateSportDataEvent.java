/*
 * Carries display strings for sport time, distance and pace, plus an int type; the constructor
 * sets all four, and each has a setter.
 */
package com.telvaro.paobu.event;

/**
 * 更新运动数据事件
 */
public class UpdateSportDataEvent {
    private String sportTime;//运动时间
    private String distance;//距离
    private String minKm;//分公里
    private int type;

    public UpdateSportDataEvent(int type, String sportTime, String distance, String minKm) {
        this.sportTime = sportTime;
        this.distance = distance;
        this.minKm = minKm;
        this.type = type;
    }

    public String getDistance() {
        return distance;
    }

    public String getMinKm() {
        return minKm;
    }

    public String getSportTime() {
        return sportTime;
    }

    public int getType() {
        return type;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setMinKm(String minKm) {
        this.minKm = minKm;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds JSON-style text from the three strings, inserted without escaping, and leaves
        // type out; a null prints as "null" inside quotes. For example, sportTime 00:10, distance
        // 1.2 and minKm 8'20 give {"sportTime":"00:10","distance":"1.2", "minKm":"8'20"}.
        return "{" +
                "\"sportTime\":" + "\"" + sportTime + "\"" +
                ",\"distance\":" + "\"" + distance + "\"" +
                ", \"minKm\":" + "\"" + minKm + "\"" +
                '}';
    }
}
