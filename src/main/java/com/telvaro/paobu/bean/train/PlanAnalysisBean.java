/*
 * Bundles the plan-analysis display data: plan summary counts, sport-type statistics, per-type
 * time breakdowns and per-week totals. Every nested bean it holds is Serializable too, and
 * toString prints the nested data through each bean's own toString.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;
import java.util.List;

//  规划里的各种文字展示的
// 计划分析
public class PlanAnalysisBean implements Serializable {
    public String uuid;
    public String planName;//计划详情-名称
    public int planWeek;//计划详情-周数
    public int sportDay;//计划详情-运动天数
    public int restDay;//计划详情-休息天数
    public SportTypeStatBean type;//运动类型
    public List<PlanTimeBean> timeList;//各时间
//（针对运动类别的时间详情）
    public List<PlanWeekTimeBean> weekTimeList;

    @Override
    public String toString() {
        return "PlanAnalysisBean{" +
                "uuid='" + uuid + '\'' +
                ", planName='" + planName + '\'' +
                ", planWeek=" + planWeek +
                ", sportDay=" + sportDay +
                ", restDay=" + restDay +
                ", type=" + type +
                ", timeList=" + timeList +
                ", weekTimeList=" + weekTimeList +
                '}';
    }
}
