/*
 * Plain public-field holder for an id, a title, a float score and three integer counts.
 */
package com.telvaro.paobu.bean;

public class PrescriptionHistoryDetailBean {
    public int id;
    public String title;
    public float score;
    public int day;// 每周循环次数
    public int riskNum;// 风险数量
    public int sportNum;// 完成天数

    public PrescriptionHistoryDetailBean() {
    }
}
