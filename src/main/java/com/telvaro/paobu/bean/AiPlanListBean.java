/*
 * Public-field holder for a plan id and its save time as a string.
 */
package com.telvaro.paobu.bean;

public class AiPlanListBean {
    public String id;
    public String resultSaveTime;
}
