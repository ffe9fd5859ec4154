package com.share.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DecimalUtils {

    public static String formatTwoDecimals(double num){
        // Always gives two decimals and at least one integer digit, e.g. 3.14159 gives "3.14" and
        // 0.5 gives "0.50". The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(num);
    }

    /**
     * 精确到小数点后 n 位，向下取证法
     */
    public static String roundToString(Double num,int scale) {

        // BigDecimal.valueOf takes the double's shortest decimal form. So 2.675 at scale 2 truncates
        // to "2.67", and 0.29 at scale 2 gives "0.29". A null num throws on unboxing.
        BigDecimal bigDecimal = BigDecimal.valueOf(num);

        // RoundingMode 的有效值如下：

        // BigDecimal.ROUND_CEILING 向正无穷方向舍入

        // BigDecimal.ROUND_DOWN 向零方向舍入

        // BigDecimal.ROUND_FLOOR 向负无穷方向舍入

        // BigDecimal.ROUND_HALF_DOWN 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向下舍入

        // BigDecimal.ROUND_HALF_UP 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向上舍入

        // BigDecimal.ROUND_UNNECESSARY 计算结果是精确的，不需要舍入模式。
        BigDecimal bigDecimalDone = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);// 保留小数点后 scale 位 向下舍入
        // toString may use exponent form for small results, e.g. a value of 0.0000001 at scale 7
        // prints "1E-7".
        return bigDecimalDone.toString();
    }

    /**
     * 精确到小数点后 n 位，向下取证法
     */
    public static String roundStringToString(String num,int scale) {

        // The string is parsed exactly, with no binary error. Truncation is toward zero, e.g.
        // "-1.239" at scale 2 gives "-1.23". Non-numeric input throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(num);

        // RoundingMode 的有效值如下：

        // BigDecimal.ROUND_CEILING 向正无穷方向舍入

        // BigDecimal.ROUND_DOWN 向零方向舍入

        // BigDecimal.ROUND_FLOOR 向负无穷方向舍入

        // BigDecimal.ROUND_HALF_DOWN 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向下舍入

        // BigDecimal.ROUND_HALF_UP 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向上舍入

        // BigDecimal.ROUND_UNNECESSARY 计算结果是精确的，不需要舍入模式。
        BigDecimal bigDecimalDone = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);// 保留小数点后 scale 位 向下舍入
        return bigDecimalDone.toString();
    }

    /**
     * 精确到小数点后 n 位，向下取证法
     */
    public static double roundToDouble(Double num,int scale) {

        BigDecimal bigDecimal = BigDecimal.valueOf(num);

        // RoundingMode 的有效值如下：

        // BigDecimal.ROUND_CEILING 向正无穷方向舍入

        // BigDecimal.ROUND_DOWN 向零方向舍入

        // BigDecimal.ROUND_FLOOR 向负无穷方向舍入

        // BigDecimal.ROUND_HALF_DOWN 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向下舍入

        // BigDecimal.ROUND_HALF_UP 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向上舍入

        // BigDecimal.ROUND_UNNECESSARY 计算结果是精确的，不需要舍入模式。
        BigDecimal bigDecimalDone = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);// 保留小数点后 scale 位 向下舍入
        // The result goes back to a double, so trailing zeros are lost, e.g. 1.50 becomes 1.5.
        return bigDecimalDone.doubleValue();
    }

    /**
     * 精确到小数点后 n 位，向下取证法
     */
    public static double roundStringToDouble(String num,int scale) {

        // Parsed exactly from the string, then truncated. Converting back to a double drops
        // trailing zeros.
        BigDecimal bigDecimal = new BigDecimal(num);

        // RoundingMode 的有效值如下：

        // BigDecimal.ROUND_CEILING 向正无穷方向舍入

        // BigDecimal.ROUND_DOWN 向零方向舍入

        // BigDecimal.ROUND_FLOOR 向负无穷方向舍入

        // BigDecimal.ROUND_HALF_DOWN 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向下舍入

        // BigDecimal.ROUND_HALF_UP 向（距离）最近的一边舍入，除非两边（的距离）是相等的，如果是这样，向上舍入

        // BigDecimal.ROUND_UNNECESSARY 计算结果是精确的，不需要舍入模式。
        BigDecimal bigDecimalDone = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);// 保留小数点后 scale 位 向下舍入
        return bigDecimalDone.doubleValue();
    }
}
