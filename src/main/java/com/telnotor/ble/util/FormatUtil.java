/*
 * Small stateless formatting helpers for display text: two-digit padding, treadmill mode labels
 * and a score-to-level mapping.
 */
package com.telnotor.ble.util;

public class FormatUtil {

    // 将数字格式化为两位数字符串
    public static String padTwoDigits(int number) {
        // Only 0 to 9 gain a leading zero; -5 stays "-5" and 123 stays "123".
        if (number < 10&&number>=0) {
            return "0" + number;
        } else {
            return number + "";
        }
    }

    //跑步机模式的名称
    public static String getModeName(byte mode) {
        // Codes outside 0 to 12 keep the "--" label.
        String modeName = "--";
        switch (mode) {
            case 0:
                modeName = "正常模式";
                break;
            case 1:
                modeName = "倒计时间模式";
                break;
            case 2:
                modeName = "倒计距离模式";
                break;
            case 3:
                modeName = "倒计卡路里模式";
                break;
            case 4:
                modeName = "倒计步数模式";
                break;
            case 5:
                modeName = "程式模式";
                break;
            case 6:
                modeName = "比赛模式？？";
                break;
            case 7:
                modeName = "心率控速模式";
                break;
            case 8:
                modeName = "保养模式";
                break;
            case 9:
                modeName = "半程马拉松模式";
                break;
            case 10:
                modeName = "全程马拉松模式";
                break;
            case 11:
                modeName = "中高考体测模式";
                break;
            case 12:
                modeName = "倒走模式";
                break;
        }
        return modeName;
    }

    /**
     * 根据分数和总分计算用户测评的等级
     *
     * @param score      分数
     * @param totalScore 总分
     * @return 等级 1-5，总分为0时返回0
     */
    public static int getScoreLevel(int score, int totalScore) {
        if (totalScore != 0) {
            // The percentage is truncated, not rounded. For example, 3 of 4 gives 75, which is
            // level 3, and 1 of 2 gives 50, which is level 1. A score above the total still yields
            // 5.
            int rate = (int) ((score / (totalScore * 1.0f)) * 100);
            if (rate >= 90) {
                return 5;
            } else if (rate >= 80) {
                return 4;
            } else if (rate >= 70) {
                return 3;
            } else if (rate >= 60) {
                return 2;
            } else {
                return 1;
            }
        }
        return 0;
    }
}
