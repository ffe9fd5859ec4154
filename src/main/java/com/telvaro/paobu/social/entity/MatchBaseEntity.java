/*
 * Pairs a total count with a list of MatchEntity items; both are stored separately with no check,
 * so total need not match data.size(), and data is null until set.
 */
package com.telvaro.paobu.social.entity;

import java.io.Serializable;
import java.util.List;

public class MatchBaseEntity implements Serializable {

    private int total;
    private List<MatchEntity> data;

    public List<MatchEntity> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<MatchEntity> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "MatchBaseEntity{" +
                "total=" + total +
                ", data=" + data +
                '}';
    }
}
