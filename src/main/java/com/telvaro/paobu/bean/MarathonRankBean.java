/*
 * One ranking page: total count, own rank held as a float, and the ranked items.
 */
package com.telvaro.paobu.bean;

import java.util.ArrayList;

public class MarathonRankBean {

    /**
     * total : 3
     * myRankNum : 1
     */
    public int total;
    public float myRankNum;
    public ArrayList<MarathonRankItemBean> rankList;


}
