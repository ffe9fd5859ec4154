/*
 * Describes one training day by a date string, an epoch-millisecond stamp and a finish-status
 * code. The two date fields are set independently, so nothing here keeps them in agreement.
 */
package com.telvaro.paobu.bean.train;

public class AiTrainDayBean {

    /**
     * sportDate : 2023-01-21
     * sportDateStamp : 1673884800000
     * finishStatus : 0
     */

    private String sportDate;//运动时间（格: 2023-01-21）
    private long sportDateStamp;//运动时间时间戳;
    /**
     * An int, so it is 0, the all-unfinished code, until set.
     */
    private int finishStatus;//完成情况（0-全部未完成 1-全部完成 2-部分完成 3-休息 4-未训练 ）

    public String getSportDate() {
        return sportDate;
    }

    public void setSportDate(String sportDate) {
        this.sportDate = sportDate;
    }

    public long getSportDateStamp() {
        return sportDateStamp;
    }

    public void setSportDateStamp(long sportDateStamp) {
        this.sportDateStamp = sportDateStamp;
    }

    public int getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(int finishStatus) {
        this.finishStatus = finishStatus;
    }
}
