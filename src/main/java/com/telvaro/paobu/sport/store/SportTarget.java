/*
 * Describes a workout goal: a kind (time, distance, calorie or step) with an integer amount, plus
 * marathon flags and heart-rate bounds. The getters turn the kind and amount into display text: a
 * unit label, a formatted value, and a title for totals. Each getter switches on targetType, so a
 * null type throws NullPointerException. The no-arg constructor leaves it null until it is
 * assigned.
 */
package com.telvaro.paobu.sport.store;

import com.telvaro.paobu.utils.FormatUtils;

import java.io.Serializable;

//取值：时长/秒 、距离/米 、热量/大卡 、步数/步
public class SportTarget implements Serializable {
    public enum TargetType {
        TIME, DISTANCE, CALORIE, STEP
    }

    public TargetType targetType;
    public int target;
    public boolean isMarathon = false;
    public boolean isHalfMarathon = false;
    public int minHeartRate;
    public int maxHeartRate;
    /**
     * No constructor sets heartMode, so it stays 0 unless it is assigned directly.
     */
    public int heartMode;


    public SportTarget() {
    }

    //获取目标的单位
    public String getTargetUnit() {
        String unit;
        // TIME has an empty unit because getTargetValue already shows it as a clock. The default
        // branch is reached only by a constant added to TargetType later.
        switch (targetType) {
            case DISTANCE:
                unit = "公里";
                break;
            case TIME:
                unit = "";
                break;
            case CALORIE:
                unit = "千卡";
                break;
            case STEP:
                unit = "步";
                break;
            default:
                unit = "公里";
        }
        return unit;
    }
    /**
     * Returns the same label as getTargetUnit for every kind, including the empty one for TIME.
     */
    public String getTargetUnitWithoutTime() {
        String unit;
        switch (targetType) {
            case DISTANCE:
                unit = "公里";
                break;
            case TIME:
                unit = "";
                break;
            case CALORIE:
                unit = "千卡";
                break;
            case STEP:
                unit = "步";
                break;
            default:
                unit = "公里";
        }
        return unit;
    }

    //获取目标值运算结果
    public String getTargetValue() {
        String value = null;
        double mileage;
        switch (targetType) {
            case DISTANCE:
                // target is in metres and is converted to kilometres with 2 decimals. For 42195,
                // round(4219.5) = 4220 gives 42.2, while a marathon uses floor and gives 42.19.
                mileage = Math.round(target * 100 / 1000.0) / 100.0;
                if (isMarathon) {
                    mileage = Math.floor(target * 100 / 1000.0) / 100.0;
                }
                value = FormatUtils.formatDistance(mileage);
                break;
            case TIME:
                // For example, 7 gives "00:00:07".
                if (target < 60) {
                    value = "00:00" + (this.target < 10 ? ":0" + this.target : ":" + this.target);
                } else if (target < 3600) {
                    // For example, 125 gives m = 2 and s = 5, which prints "00:02:05".
                    int m = target / 60;
                    int s = target % 60;
                    value = "00" + (m < 10 ? ":0" + m : ":" + m) + (s < 10 ? ":0" + s : ":" + s);
                } else {
                    // For example, 3725 gives h = 1, m = 2 and s = 5, which prints "01:02:05".
                    // Hours of 100 or more print with more than two digits.
                    int h = target / 3600;
                    int m = (target - h * 3600) / 60;
                    int s = target % 60;
                    value = (h < 10 ? "0" + h : "" + h) + (m < 10 ? ":0" + m : ":" + m) + (s < 10 ? ":0" + s : ":" + s);
                }
                break;
            case CALORIE:
            case STEP:
                value = target + "";
                break;
        }
        // Stays null only for a kind that none of the cases cover.
        return value;
    }
    /**
     * STEP has no case of its own and falls to the default label, the same one DISTANCE uses.
     */
    public String getTotalDataUnit() {
        String title;
        switch (targetType) {
            case DISTANCE:
                title = "公里";
                break;
            case TIME:
                title = "时长";
                break;
            case CALORIE:
                title = "热量";
                break;
            default:
                title = "公里";
        }
        return title;
    }
    /**
     * The marathon flags stay false and the heart-rate bounds stay 0.
     */
    public SportTarget(TargetType targetType, int target) {
        this.targetType = targetType;
        this.target = target;
    }

    public SportTarget(TargetType targetType, int target,
                       boolean isMarathon, boolean isHalfMarathon, int minHeartRate, int maxHeartRate) {
        this.targetType = targetType;
        this.target = target;
        this.isMarathon = isMarathon;
        this.isHalfMarathon = isHalfMarathon;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
    }

    @Override
    public String toString() {
        return "SportTarget{" +
                "targetType=" + targetType +
                ", target=" + target +
                '}';
    }
}
