/*
 * One page of collected actions: a total count and the rows of ActionLibListInfoBean.ActionInfo
 * for this page.
 */
package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.home.ActionLibListInfoBean;

import java.util.List;

public class MyCollectionAction {

    /**
     * Total is stored separately from row, so it may differ from the number of rows held.
     */
    private int total;
    private List<ActionLibListInfoBean.ActionInfo> row;

    public int getTotal() {
        return this.total;
    }

    /**
     * Returns the live list, not a copy, and null until set.
     */
    public List<ActionLibListInfoBean.ActionInfo> getRow() {
        return this.row;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRow(List<ActionLibListInfoBean.ActionInfo> row) {
        this.row = row;
    }

}
