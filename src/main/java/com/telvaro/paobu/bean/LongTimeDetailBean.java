/*
 * Holds a date string and its list of float longTime values.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class LongTimeDetailBean {

    public String date;

    public List<Float> longTimeList;

}
