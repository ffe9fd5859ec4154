/*
 * Blends two colours channel by channel. Each input is written as an #AARRGGBB string, and its
 * alpha, red, green and blue pairs are parsed. Each channel is moved part way from the first
 * colour toward the second, truncated to an int and written back as two-digit hex before Android's
 * Color parses the result. interpolateHexColor takes the fraction directly,
 * interpolateHexColorDivided takes its reciprocal, toHexChannel does the padding and clamping for
 * both, and getColor only delegates to ResourceUtils.
 */
package com.telvaro.paobu.utils;

import android.graphics.Color;

/**
 * 颜色工具类
 */
public class ColorUtils {

    /**
     * 给定一个color整形值，获取中间值
     */
    public static int interpolateColor(int color1, int color2, float radio) {
        // 补足8位，保证带透明度的颜色也能按 #AARRGGBB 解析
        String color1Hex = String.format("#%08x", color1);
        String color2Hex = String.format("#%08x", color2);
        // Example: 0xff000000 to 0xffffffff at 0.5 gives alpha ff, and each colour channel becomes
        // 255*0.5 = 127.5, cut to 127 = 7f, so the result is #ff7f7f7f.
        String resultHex = interpolateHexColor(color1Hex, color2Hex, radio);
        return Color.parseColor(resultHex);
    }

    /**
     * Pads a single digit with a leading 0 and turns any value needing more than two hex digits
     * into ff, so 5 gives 05 and 256 (hex 100) gives ff; this caps the channel when a fraction
     * above 1 overshoots.
     */
    public static String toHexChannel(int channel) {
        String hex = Integer.toHexString(channel);
        if (hex.length() == 1) {
            hex = "0" + hex;
        }
        if (hex.length() > 2) {
            hex = "ff";
        }
        return hex;
    }

    /**
     * Moves 1/divided of the way from channel1 to channel2: from 0 to 200 with divided 4 gives 50.
     */
    public static int interpolateChannelDivided(int channel1, int channel2, float divided) {
        return (int) ((channel2 - channel1) / divided + channel1);
    }

    /**
     * Both strings must be # followed by exactly eight hex digits; a six-digit #RRGGBB leaves
     * substring(7) empty, and Integer.parseInt then throws NumberFormatException.
     */
    public static String interpolateHexColor(String color1, String color2, float radio) {
        int alpha1 = Integer.parseInt(color1.substring(1, 3), 16);
        int red1 = Integer.parseInt(color1.substring(3, 5), 16);
        int green1 = Integer.parseInt(color1.substring(5, 7), 16);
        int blue1 = Integer.parseInt(color1.substring(7), 16);

        int alpha2 = Integer.parseInt(color2.substring(1, 3), 16);
        int red2 = Integer.parseInt(color2.substring(3, 5), 16);
        int green2 = Integer.parseInt(color2.substring(5, 7), 16);
        int blue2 = Integer.parseInt(color2.substring(7), 16);

        int diffAlpha = alpha2 - alpha1;
        // The cast truncates toward zero, so a channel never rounds up: 127.9 becomes 127.
        diffAlpha = (int) (diffAlpha * radio + alpha1);
        int diffRed = red2 - red1;
        diffRed = (int) (diffRed * radio + red1);
        int diffGreen = green2 - green1;
        diffGreen = (int) (diffGreen * radio + green1);
        int diffBlue = blue2 - blue1;
        diffBlue = (int) (diffBlue * radio + blue1);

        StringBuffer buffer = new StringBuffer();
        buffer.append("#");
        buffer.append(toHexChannel(diffAlpha));
        buffer.append(toHexChannel(diffRed));
        buffer.append(toHexChannel(diffGreen));
        buffer.append(toHexChannel(diffBlue));

        return buffer.toString();
    }


    /**
     * Same as interpolateHexColor with a fraction of 1/divided: divided 2 equals radio 0.5, and
     * divided 1 returns the second colour.
     */
    public static String interpolateHexColorDivided(String color1, String color2, float divided) {
        int alpha1 = Integer.parseInt(color1.substring(1, 3), 16);
        int red1 = Integer.parseInt(color1.substring(3, 5), 16);
        int green1 = Integer.parseInt(color1.substring(5, 7), 16);
        int blue1 = Integer.parseInt(color1.substring(7), 16);

        int alpha2 = Integer.parseInt(color2.substring(1, 3), 16);
        int red2 = Integer.parseInt(color2.substring(3, 5), 16);
        int green2 = Integer.parseInt(color2.substring(5, 7), 16);
        int blue2 = Integer.parseInt(color2.substring(7), 16);

        int diffAlpha = alpha2 - alpha1;
        diffAlpha = (int) (diffAlpha / divided + alpha1);
        int diffRed = red2 - red1;
        diffRed = (int) (diffRed / divided + red1);
        int diffGreen = green2 - green1;
        diffGreen = (int) (diffGreen / divided + green1);
        int diffBlue = blue2 - blue1;
        diffBlue = (int) (diffBlue / divided + blue1);

        StringBuffer buffer = new StringBuffer();
        buffer.append("#");
        buffer.append(toHexChannel(diffAlpha));
        buffer.append(toHexChannel(diffRed));
        buffer.append(toHexChannel(diffGreen));
        buffer.append(toHexChannel(diffBlue));

        return buffer.toString();
    }

    /** The colour of a colour resource. */
    public static int getColor(int colorResId) {
        return ResourceUtils.getColor4(colorResId);
    }
}
