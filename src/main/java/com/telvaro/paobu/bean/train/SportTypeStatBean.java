/*
 * Summarises sport history by type: total count, calories, minutes and their display text, plus
 * one SportTypeDurationBean per type. toString includes the nested list through each entry's
 * toString.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;
import java.util.List;

public class SportTypeStatBean implements Serializable {// 按运动类别统计
    public int totalSportNum;//总数次
    public int totalConsume;//消耗卡路里（千卡）
    public int totalDuration;//历史运动总时长（分钟）
    public String totalDurationShow;//历史运动总时长（根据totalDuration获得的）
    public List<SportTypeDurationBean> typeDetailList;//历史运动时长列表


    @Override
    public String toString() {
        return "SportTypeStatBean{" +
                "totalSportNum=" + totalSportNum +
                ", totalConsume=" + totalConsume +
                ", totalDuration=" + totalDuration +
                ", totalDurationShow='" + totalDurationShow + '\'' +
                ", typeDetailList=" + typeDetailList +
                '}';
    }
}
