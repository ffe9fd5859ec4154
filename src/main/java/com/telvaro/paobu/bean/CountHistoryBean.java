/*
 * One row of sport history statistics: day, kilometres, duration, count, rank and total calories,
 * each held as a string behind a getter and setter. Implementing Serializable lets it travel
 * inside CountInfoBean's list, and TlbType lets it be passed where that type is expected.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class CountHistoryBean implements Serializable, com.telvaro.types.TlbType {
    private String currentDay; //天
    private String kilometer; //公里数
    /**
     * Stored as text, with no unit fixed by this class.
     */
    private String longTime;
    private String num;
    private String sort; //排名
    /**
     * Because every value is a string, sorting by rank or summing calories needs parsing first.
     */
    private String totalCalorie;

    public String getCurrentDay() {
        return currentDay;
    }

    public String getKilometer() {
        return kilometer;
    }

    public String getLongTime() {
        return longTime;
    }

    public String getNum() {
        return num;
    }

    public String getSort() {
        return sort;
    }

    public String getTotalCalorie() {
        return totalCalorie;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTotalCalorie(String totalCalorie) {
        this.totalCalorie = totalCalorie;
    }
}
