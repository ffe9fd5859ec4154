/*
 * One sport type's share of historical sport time: id, name, cover, a rate share, minutes with
 * their display text, and a color. toString prints every field except color.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;

public class SportTypeDurationBean implements Serializable {// 类别所对应的时长
    public int sportType;//运动类型id
    public String sportTypeName;//运动类别名称
    public String sportTypeCover;//运动类别封面
    public int duration;//历史运动时长分钟 (内部初始化 根据totalDuration 和rate算的）
    public String durationShow;//历史运动时长分钟字符串 (根据duration算的)
    public float rate;//占比
    /**
     * An int color value that stays 0 until set.
     */
    public int color;

    @Override
    public String toString() {
        return "SportTypeDurationBean{" +
                "sportType=" + sportType +
                ", sportTypeName='" + sportTypeName + '\'' +
                ", sportTypeCover='" + sportTypeCover + '\'' +
                ", duration=" + duration +
                ", durationShow='" + durationShow + '\'' +
                ", rate=" + rate +
                '}';
    }
}
