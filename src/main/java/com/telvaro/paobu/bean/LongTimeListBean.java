/*
 * Pairs an average longTime string with a list of per-date LongTimeDetailBean entries.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class LongTimeListBean {

    public String avgLongTime;

    public List<LongTimeDetailBean> longTimeList;

}
