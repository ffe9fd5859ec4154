/*
 * One sport type's total planned time, in minutes and as display text, with a per-content share
 * list. isExpand is view state, and toString leaves it out.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;
import java.util.List;

public class PlanTimeBean implements Serializable { // 各种运动时间
    public int sportType;//运动类型id
    public String sportTypeName;//运动类型
    public int totalDuration;//总时间（分钟）
    public String totalDurationShow;//总时间（格式 x分x秒）
    public List<PlanTimeDetailBean> timeDetailList;

    public boolean isExpand;//是否展开

    @Override
    public String toString() {
        return "PlanTimeBean{" +
                "sportType=" + sportType +
                ", sportTypeName='" + sportTypeName + '\'' +
                ", totalDuration=" + totalDuration +
                ", totalDurationShow='" + totalDurationShow + '\'' +
                ", timeDetailList=" + timeDetailList +
                '}';
    }
}
