/*
 * Totals for one plan week: a week label, duration in minutes and calories, both kept as floats.
 * toString prints all three.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;

public class PlanWeekTimeBean implements Serializable {
    public String week;//周数 如第1周
    public float totalDuration;//总时长（分钟）
    public float sportCalorie;//总卡路里（千卡）

    @Override
    public String toString() {
        return "PlanWeekTimeBean{" +
                "week='" + week + '\'' +
                ", totalDuration=" + totalDuration +
                ", sportCalorie=" + sportCalorie +
                '}';
    }
}
