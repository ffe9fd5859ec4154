package com.telvaro.paobu.defineView.ruler.Utils;

/**
 * 刻度标签的文字
 */
public final class RulerStringUtil {

    private RulerStringUtil() {
    }

    /**
     * 刻度 value 乘以 factor 后的文字：整数不带小数点，否则保留一位小数。
     * 例如 value 125、factor 0.1 为 "12.5"，value 120、factor 0.1 为 "12"。
     */
    public static String resultValueOf(float value, float factor) {
        double result = Math.round(value * factor * 10) / 10.0;
        if (result == Math.rint(result)) {
            return String.valueOf((long) result);
        }
        return String.valueOf(result);
    }
}
