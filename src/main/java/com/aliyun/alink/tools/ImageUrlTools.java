/*
 * Rewrites image URLs so a CDN serves a resized, recompressed copy, and snaps arbitrary sizes to a
 * fixed table. picUrlProcessWithQX is the entry point. It normalises the quality string, then
 * routes the URL by host substring to one of two rewriters, and each rewriter drops any earlier
 * size suffix before appending a new one. URLs matching neither host family come back unchanged.
 */
package com.aliyun.alink.tools;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUrlTools {

    // 长度值: [30,40,60,70,72,80,100,110,120,125,130,145,160,170,180,190,200,210,220,230,234,240,250,270,290,300,310,315,320,336,350,360,400,430,460,468,480,490,540,560,570,580,600,640,670,720,728,760,960,970]
    public static final int[] imageSize = {30, 40, 60, 70, 72, 80, 100, 110, 120,
            125, 130, 145, 160, 170, 180, 190, 200, 210, 220, 230,
            234, 240, 250, 270, 290, 300, 310, 315, 320, 336, 350,
            360, 400, 430, 460, 468, 480, 490, 540, 560, 570, 580,
            600, 640, 670, 720, 728, 760, 960, 970};

    /**
     * 获取跟当前尺寸匹配的值: 会向下整值
     *
     * @param size          原始尺寸值
     * @param standardValue 是否强制返回标准尺寸值
     */
    public static int getValidImageSize(int size, boolean standardValue) {
        int realSize = -1;
        // The table is ascending, so the scan stops at the first larger entry and realSize ends as
        // the largest entry not above size: 255 gives 250, 1000 gives 970, and 25 leaves -1.
        for (int i = 0; i < imageSize.length && size >= imageSize[i]; i++) {
            realSize = imageSize[i];
        }

        // Only sizes below the table reach here with -1, so with standardValue a size of 25
        // becomes 30.
        if (standardValue && realSize <= -1) {
            if (size < imageSize[0]) {
                realSize = imageSize[0];
            } else if (size > imageSize[imageSize.length - 1]) {
                realSize = imageSize[imageSize.length - 1];
            }
        }

        return realSize;
    }

    /**
     * 仅适用与文件名以 .jpg | .png 结尾的资源，其他格式请谨慎考虑
     * <p>
     * 大多数图片压缩率大约是: 0.75,0.80,0.90
     */
    public static String picUrlProcessWithQ75(String url, int newWidth) {
        return picUrlProcessWithQX(url, newWidth, "75");
    }

    /**
     * 仅适用与文件名以 .jpg | .png 结尾的资源，其他格式请谨慎考虑
     * <p>
     * 大多数图片压缩率大约是: 0.75,0.80,0.90
     */
    public static String picUrlProcessWithQ80(String url, int newWidth) {
        return picUrlProcessWithQX(url, newWidth, "80");
    }

    public static String picUrlProcessWithQ90(String url, int newWidth) {
        return picUrlProcessWithQX(url, newWidth, "90");
    }

    /**
     * 对阿里云上图片进行裁剪
     * <p>
     * 仅适用与文件名以 .jpg | .png 结尾的资源，其他格式请谨慎考虑
     *
     * @param url      图片路径
     * @param newWidth 新的图片宽度
     * @param quality  新的图片质量百分比(80)，可带前缀 q
     * @return 新的图片地址
     */
    public static String picUrlProcessWithQX(String url, int newWidth, String quality) {
        if (url == null || url.trim().length() <= 0) {
            return url;
        }
        if (!TextUtils.isEmpty(quality)) {
            // Removes every "q", so "q80" and "80" both become "80".
            quality = quality.trim().replace("q", "");
        }

        // These hosts must be tested before the broader "alicdn" substring below, which would also
        // match them.
        if (url.contains("galink.alicdn.com") || url.contains("alinkappstore.alicdn.com")) {
            return picUrlProcessWithQX_galink(url, newWidth, quality);
        } else if (url.contains("taobao") || url.contains("alicdn")) {
            return picUrlProcessWithQX_default(url, newWidth, quality);
        } else {
            return url;
        }
    }

    /**
     * 对阿里云上图片进行裁剪
     * <p>
     * 仅适用与文件名以 .jpg | .png 结尾的资源，其他格式请谨慎考虑
     *
     * @param url      图片路径
     * @param newWidth 新的图片宽度
     * @param quality  新的图片质量百分比(80)
     * @return 新的图片地址
     */
    private static String picUrlProcessWithQX_galink(String url, int newWidth, String quality) {
        String newUrl = url.trim();
        // Everything from the first "@" is an earlier suffix; a "@" at index 0 is kept.
        int widthUrl = newUrl.indexOf("@");
        if (widthUrl > 0) {
            newUrl = newUrl.substring(0, widthUrl);
        }
        if (newWidth > 0) {
            newUrl = newUrl + "@" + newWidth + "w" + "_" + newWidth + "h";
        }

        if (!TextUtils.isEmpty(quality)) {
            // Quality joins with "_" after a size suffix, else opens one with "@": "a.jpg@100w"
            // with 200 and "80" becomes "a.jpg@200w_200h_80q".
            newUrl = newUrl + (newUrl.contains("@") ? "_" : "@") + quality + "q";
        }

        // "_1wh" is appended in every case, even when no "@" suffix was added.
        newUrl = newUrl + "_1wh";
        return newUrl;
    }

    /**
     * 仅适用与文件名以 .jpg | .png 结尾的资源，其他格式请谨慎考虑
     *
     * @param url          带图片附加属性的地址
     * @param standardSize 尺寸大小
     * @param quality      质量 75 | 80 | 90
     * @return 新的图片地址
     */
    public static String picUrlProcessWithQX_default(String url, int standardSize, String quality) {
        String newUrl = url;
        // Text from the first "|" on is dropped, then all spaces are removed.
        int positionSeparator = newUrl.indexOf('|');
        if (positionSeparator > 0) {
            newUrl = newUrl.substring(0, positionSeparator);
        }
        newUrl = newUrl.replace(" ", "");

        // Size 200 and quality "80" give "_200x200q80.jpg"; empty quality gives "_200x200.jpg".
        String replaceStr = "_" + standardSize + "x" + standardSize +
                (TextUtils.isEmpty(quality) ? "" : "q" + quality) + ".jpg";
        Pattern p;
        Matcher matcher;
        p = Pattern.compile("_\\d+x\\d+\\.jpg", Pattern.CASE_INSENSITIVE);
        matcher = p.matcher(newUrl);
        if (matcher.find()) {
            // replaceAll swaps every match, so "a.jpg_100x100.jpg" becomes "a.jpg_200x200q80.jpg".
            newUrl = matcher.replaceAll(replaceStr);
        } else {
            // 判断不出来原文件名是 非jpg
            p = Pattern.compile("_\\d+x\\d+", Pattern.CASE_INSENSITIVE);
            matcher = p.matcher(newUrl);
            if (matcher.find()) {
                // Only the size token is replaced, so "a_100x100.png" becomes
                // "a_200x200q80.jpg.png".
                newUrl = matcher.replaceAll(replaceStr);
            } else {
                // With no size token the suffix is appended: "a.png" becomes
                // "a.png_200x200q80.jpg".
                newUrl = newUrl + replaceStr;
            }
        }
        return newUrl;
    }
}
