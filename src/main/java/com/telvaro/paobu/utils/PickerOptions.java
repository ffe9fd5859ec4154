/*
 * Supplies option lists for scroll-wheel pickers: fixed text choices, ranges of numbers formatted
 * with a unit suffix, and six-entry lists of MarathonTimeBean durations. Each call builds and
 * returns a new list, so callers may keep or change their copy without affecting others. Lists
 * from Arrays.asList, however, have a fixed size.
 */
package com.telvaro.paobu.utils;

import com.telvaro.paobu.bean.MarathonTimeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择器的选项数据工具类
 * 统一管理各个页面使用的滚轮选择器选项数据
 */
public class PickerOptions {

    /**
     * 获取训练水平选项
     * @return 训练水平选项列表
     */
    public static List<String> getTrainingLevels() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList("初练者", "偶尔锻炼", "经常锻炼", "希望提升运动能力", "希望提升至竞赛水平");
    }

    /**
     * 获取性别选项
     * @return 性别选项列表
     */
    public static List<String> getGenders() {
        return Arrays.asList("男", "女");
    }

    /**
     * 获取心率区间选项
     * @return 心率区间选项列表
     */
    public static List<String> getHeartRateZones() {
        // Unlike the asList options, this ArrayList can be added to or trimmed.
        List<String> zones = new ArrayList<>();
        zones.add("热身放松区 50%-60%");
        zones.add("脂肪燃烧区 60%-70%");
        zones.add("有氧耐力区 70%-80%");
        zones.add("乳酸堆积区 80%-90%");
        zones.add("心率极限区 90%-100%");
        return zones;
    }

    /**
     * 获取身高选项（140-240厘米）
     * @return 身高选项列表
     */
    public static List<String> getHeights() {
        List<String> heights = new ArrayList<>();
        // Inclusive bounds give 101 entries, from "140cm" at index 0 to "240cm" at index 100, so a
        // value's index is its height minus 140.
        for (int i = 140; i <= 240; i++) {
            heights.add(i + "cm");
        }
        return heights;
    }

    /**
     * 获取时长小时选项（0-1小时）
     * @return 小时选项列表
     */
    public static List<String> getDurationHours() {
        List<String> hours = new ArrayList<>();
        // Only two entries: "0时" and "1时".
        for (int i = 0; i < 2; i++) {
            hours.add(i + "时");
        }
        return hours;
    }

    /**
     * 获取短距离时长选项（40-90分钟，10分钟间隔）
     * @return 短距离时长选项列表
     */
    public static List<MarathonTimeBean> getShortTimes() {
        List<MarathonTimeBean> times = new ArrayList<>();
        // Six durations from 40 to 90 in steps of 10. Every bean gets false as its second
        // argument.
        times.add(new MarathonTimeBean(40, false));
        times.add(new MarathonTimeBean(50, false));
        times.add(new MarathonTimeBean(60, false));
        times.add(new MarathonTimeBean(70, false));
        times.add(new MarathonTimeBean(80, false));
        times.add(new MarathonTimeBean(90, false));
        return times;
    }

    /**
     * 获取训练模式选项
     * @return 训练模式选项列表
     */
    public static List<String> getWorkoutModes() {
        List<String> modes = new ArrayList<>();
        modes.add("自由模式");
        modes.add("心率模式");
        return modes;
    }

    /**
     * 获取中距离时长选项（75-180分钟）
     * @return 中距离时长选项列表
     */
    public static List<MarathonTimeBean> getMediumTimes() {
        List<MarathonTimeBean> times = new ArrayList<>();
        // Steps are uneven: 15 up to 120, then 30.
        times.add(new MarathonTimeBean(75, false));
        times.add(new MarathonTimeBean(90, false));
        times.add(new MarathonTimeBean(105, false));
        times.add(new MarathonTimeBean(120, false));
        times.add(new MarathonTimeBean(150, false));
        times.add(new MarathonTimeBean(180, false));
        return times;
    }

    /**
     * 获取长距离时长选项（150-300分钟）
     * @return 长距离时长选项列表
     */
    public static List<MarathonTimeBean> getLongTimes() {
        List<MarathonTimeBean> times = new ArrayList<>();
        times.add(new MarathonTimeBean(150, false));
        times.add(new MarathonTimeBean(180, false));
        times.add(new MarathonTimeBean(210, false));
        times.add(new MarathonTimeBean(240, false));
        times.add(new MarathonTimeBean(270, false));
        times.add(new MarathonTimeBean(300, false));
        return times;
    }

    /**
     * 获取百分比选项（55%-100%）
     * @return 百分比选项列表
     */
    public static List<String> getPercentages() {
        List<String> percentages = new ArrayList<>();
        // i runs from 11 to 20, so entries go from 11*5 = 55% to 20*5 = 100%, ten in all. Index k
        // maps to (k+11)*5.
        for (int i = 11; i < 21; i++) {
            percentages.add((i * 5) + "%");
        }
        return percentages;
    }

    /**
     * 获取指定位置之后的百分比选项（直到100%）
     * @return 百分比选项列表
     */
    public static List<String> getPercentagesAfter(int position) {
        List<String> percentages = new ArrayList<>();
        // position is the multiplier i, not an index into getPercentages. Passing 11 (55%) gives
        // nine entries, 60% to 100%. Passing 20 or more gives an empty list, and passing index 0
        // from getPercentages gives 5% to 100%.
        for (int i = position + 1; i < 21; i++) {
            percentages.add((i * 5) + "%");
        }
        return percentages;
    }

    /**
     * 获取心率百分比选项（50%-95%）
     * @return 心率百分比选项列表
     */
    public static List<String> getHeartRatePercentages() {
        List<String> percentages = new ArrayList<>();
        // Stops at 19*5 = 95%, giving ten entries from 50%.
        for (int i = 10; i < 20; i++) {
            percentages.add((i * 5) + "%");
        }
        return percentages;
    }

    /**
     * 获取分钟选项（0-59分钟）
     * @return 分钟选项列表
     */
    public static List<String> getMinutes() {
        List<String> minutes = new ArrayList<>();
        // Sixty entries, so index k is k minutes.
        for (int i = 0; i < 60; i++) {
            minutes.add(i + "分");
        }
        return minutes;
    }

    /**
     * 获取短距离分钟选项（0-39分钟）
     * @return 分钟选项列表
     */
    public static List<String> getShortMinutes() {
        List<String> minutes = new ArrayList<>();
        // Forty entries, so index k is k minutes, up to 39.
        for (int i = 0; i < 40; i++) {
            minutes.add(i + "分");
        }
        return minutes;
    }

    /**
     * 获取从1到59分钟的选项
     * @return 分钟选项列表
     */
    public static List<String> getMinutesFrom1() {
        List<String> minutes = new ArrayList<>();
        // Starts at 1, so index k means k+1 minutes; there are 59 entries.
        for (int i = 1; i < 60; i++) {
            minutes.add(i + "分");
        }
        return minutes;
    }

    /**
     * 获取秒选项（0-59秒）
     * @return 秒选项列表
     */
    public static List<String> getSeconds() {
        List<String> seconds = new ArrayList<>();
        // Sixty entries, so index k is k seconds.
        for (int i = 0; i < 60; i++) {
            seconds.add(i + "秒");
        }
        return seconds;
    }

    /**
     * 获取小时选项（0-7小时）
     * @return 小时选项列表
     */
    public static List<String> getHours() {
        List<String> hours = new ArrayList<>();
        // Eight entries, for 0 to 7 hours.
        for (int i = 0; i < 8; i++) {
            hours.add(i + "时");
        }
        return hours;
    }

    /**
     * 获取语音提示选项
     * @return 语音选项列表
     */
    public static List<String> getVoiceOptions() {
        return Arrays.asList("标准女音", "标准男音");
    }

    /**
     * 获取身高范围选项（110-209厘米）
     * @return 身高选项列表
     */
    public static List<String> getHeightRange() {
        List<String> heights = new ArrayList<>();
        // The upper bound is exclusive: 100 entries from 110cm to 209cm, a different range from
        // getHeights.
        for (int i = 110; i < 210; i++) {
            heights.add(i + "cm");
        }
        return heights;
    }
}
