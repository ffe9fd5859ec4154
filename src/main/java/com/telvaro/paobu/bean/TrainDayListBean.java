/*
 * Serializable holder for two string lists, dates and list, and an Integer total, each read and
 * written through plain accessors.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class TrainDayListBean implements Serializable {
    private List<String> dates;
    private List<String> list;

    /**
     * Boxed Integer, so it is null when unset; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer total;

    public List<String> getDates() {
        return dates;
    }

    public List<String> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
