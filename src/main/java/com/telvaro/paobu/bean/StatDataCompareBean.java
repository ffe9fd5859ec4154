/*
 * Holds two double values, beforeMin and currentMin, and a tip string.
 */
package com.telvaro.paobu.bean;

public class StatDataCompareBean {

    public double beforeMin;

    public double currentMin;

    public String tip;

}
