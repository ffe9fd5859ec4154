/*
 * Combines a list of CountHistoryBean rows with total calories and total time, all as set by the
 * caller.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CountInfoBean implements Serializable {
    private ArrayList<CountHistoryBean> historyList;
    private String totalCalorie; //总消耗卡路里
    private String totalTime; //总用时

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean; it is null
     * until setHistoryList is called.
     */
    public ArrayList<CountHistoryBean> getHistoryList() {
        return historyList;
    }

    public String getTotalCalorie() {
        return totalCalorie;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setHistoryList(ArrayList<CountHistoryBean> historyList) {
        this.historyList = historyList;
    }

    public void setTotalCalorie(String totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
