/*
 * Turns numeric run data into display strings: distances, paces, durations, day counts and money
 * amounts. The methods keep no state. Decimal output uses a new DecimalFormat per call, with the
 * default locale's separators. Time output is built with StringBuilder or concatenation,
 * zero-padding some fields under 10 and capping some at fixed maxima.
 */
package com.telvaro.paobu.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FormatUtils {

    /**
     * 格式化距离
     *
     * @param distance 距离
     * @return 格式化后的距离
     */
    public static String formatDistance(double distance) {
        String distanceStr;
        // Always two decimals and at least one integer digit: 3.456 gives "3.46" and 0.5 gives
        // "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");// 格式化小数
        distanceStr = df.format(distance);
        return distanceStr;
    }

    /**
     * 格式化配速
     *
     * @param pace 配速 时间刻度是double类型
     * @return 格式化后配速
     */
    public static String formatPace(double pace) {
        // The integer part of pace is minutes, and the fraction times 60 is seconds: 5.5 gives 5
        // and 30, so "05'30''".
        long min = (long) pace;
        long hour = min / 60;
        long second = (int) ((pace - min) * 60);
        StringBuilder sb = new StringBuilder();
        // Minutes below 10 get a leading zero; above 9999 the output is capped at 9999.
        if (min < 10) {
            sb.append("0");
            sb.append(min);
            sb.append("'");
        } else if (min > 9999) {
            sb.append(9999);
            sb.append("'");
        } else {
            sb.append(min);
            sb.append("'");
        }
        if (second < 10) {
            sb.append("0");
            sb.append(second);
            sb.append("''");
        } else if (second > 99) {
            sb.append(99);
            sb.append("''");
        } else {
            sb.append(second);
            sb.append("''");
        }
        return sb.toString();
    }




    /**
     * 格式化金额
     *
     * @param moneyStr 金额
     * @return 格式化后的金额
     */
    public static String formatMoney(String moneyStr) {

        double money = 0;
        try {
            // Null is read as "0". A non-numeric string throws inside the try and leaves money at
            // 0, so "abc" gives the zero amount.
            if (moneyStr == null)
                moneyStr = "0";
            money = Double.parseDouble(moneyStr);
        } catch (Exception e) {
        }
        // The pattern drops trailing zeros and ends in a literal space: 12.5 gives "￥12.5 " and
        // 3.0 gives "￥3 ".
        NumberFormat format = new DecimalFormat("###.## ");
        System.out.print("￥"
                + format.format(money));
        return "￥" + format.format(money);

    }

    /**
     * 格式化时间
     *
     * @param time 秒数
     * @return 格式化后的时间
     */
    public static String formatDuration(long time) {
        // Example: 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving "01:02:05". More than
        // 99 hours shows as 99, so 360000 seconds gives "99:00:00".
        long hour = time / 3600;
        long minute = time % 3600 / 60;
        long second = time % 60;

        StringBuilder sb = new StringBuilder();

        if (hour > 0) {
            if (hour < 10) {
                sb.append("0");
                sb.append(hour);
                sb.append(":");
            } else if (hour > 99) {
                sb.append(99);
                sb.append(":");
            } else {
                sb.append(hour);
                sb.append(":");
            }
        } else {
            sb.append("00:");
        }

        if (minute < 10) {
            sb.append("0");
            sb.append(minute);
            sb.append(":");
        } else if (minute > 99) {
            sb.append(99);
            sb.append(":");
        } else {
            sb.append(minute);
            sb.append(":");
        }

        if (second < 10) {
            sb.append("0");
            sb.append(second);
        } else if (second > 99) {
            sb.append(99);
            sb.append(":");
        } else {
            sb.append(second);
        }

        return sb.toString();
    }

    /**
     * 格式化时间
     *
     * @param second 秒数
     * @return 格式化后的时间
     */
    public static String formatMinutesSeconds(long second) {
        // Hours are discarded by the % 3600, so 3725 seconds gives "02:05", not "62:05".
        long minute = second % 3600 / 60;
        long seconds = second % 60;

        StringBuilder sb = new StringBuilder();

        if (minute < 10) {
            sb.append("0");
            sb.append(minute);
            sb.append(":");
        } else {
            sb.append(minute);
            sb.append(":");
        }

        if (seconds < 10) {
            sb.append("0");
            sb.append(seconds);
        } else if (seconds > 99) {
            sb.append(99);
            sb.append(":");
        } else {
            sb.append(seconds);
        }

        return sb.toString();
    }

    /**
     * 格式化距离 - 去掉末尾0
     *
     * @param distance 距离
     * @return 格式化后的距离
     */
    public static String formatDistanceOptionalDecimal(double distance) {
        String distanceStr;
        // At most one decimal, and a zero decimal is dropped: 5.0 gives "5" and 5.26 gives "5.3".
        DecimalFormat df = new DecimalFormat("##0.#");// 格式化小数
        distanceStr = df.format(distance);
        return distanceStr;
    }

    /**
     * 格式化距离
     */
    public static String formatDistanceOneDecimal(double distance) {
        String distanceStr;
        // Always exactly one decimal: 5 gives "5.0".
        DecimalFormat df = new DecimalFormat("##0.0");// 格式化小数
        distanceStr = df.format(distance);
        return distanceStr;
    }

    /**
     * 格式化时间 - 几分几秒
     *
     * @param second 秒数
     * @return 格式化后的时间
     */
    public static String formatMinutesSecondsCn(int second) {
        if (second == 0) {
            return "0分0秒";
        } else {
            // No zero padding: 125 gives "2分5秒".
            int minute = second / 60;
            int seconds = second % 60;
            if (minute == 0) {
                return "0分" + seconds + "秒";
            } else {
                return minute + "分" + seconds + "秒";
            }
        }
    }

    /**
     * 格式化配速
     *
     * @param second 秒数
     * @return 00'00''
     */
    public static String formatPaceSeconds(int second) {
        // The sign is discarded, so -330 and 330 both give "5'30''". Only zero is padded; 65 gives
        // "1'5''".
        int secondAbs = Math.abs(second);
        if (secondAbs == 0) {
            return "00'00''";
        }
        int minute = secondAbs / 60;
        int seconds = secondAbs % 60;
        if (minute == 0) {
            return "0'" + seconds + "''";
        } else {
            return minute + "'" + seconds + "''";
        }
    }

    /**
     * 格式化天数
     */
    public static String formatDays(long sportSecond) {
        if (sportSecond == 0) {
            return "—";
        } else {
            // Whole days, truncated: 86399 seconds gives "0". Only an exact 0 gets the dash.
            return String.valueOf((int)(sportSecond / 60 / 60 / 24));
        }
    }
}
