/*
 * Styles text by putting a foreground color span and a dip-based absolute size span over chosen
 * ranges. The ranges are a keyword's first match, its first and last matches, the first match of
 * each of several keywords, or every character split into digits-and-dots versus the rest. Empty
 * input yields a new empty builder. Otherwise highlightFirst and highlightFirstAndLast style and
 * return the caller's builder, and the other methods wrap the text in a new one. Spans are
 * exclusive at both ends, so text inserted at a range edge stays unstyled.
 */
package app.ui.font;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    public static SpannableStringBuilder highlightFirst(SpannableStringBuilder builder, String keyword, int color, int size) {
        // Emptiness is judged on the builder itself, and the empty result is a new object rather
        // than the argument.
        if (TextUtils.isEmpty(builder)) {
            return new SpannableStringBuilder("");
        }
        // The keyword must occur in the builder's text: indexOf returns -1 otherwise, and the span
        // range would then start below zero.
        int start = builder.toString().indexOf(keyword);
        int end = start + keyword.length();
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    /**
     * Offsets are found in name but applied to builder, so the builder's text must line up with
     * name character for character.
     */
    public static SpannableStringBuilder highlightFirstAndLast(String name, SpannableStringBuilder builder, String keyword, int color, int size) {
        if (TextUtils.isEmpty(name)) {
            return new SpannableStringBuilder("");
        }
        // For name "a*b*c" and keyword "*", the first range is 1 to 2 and the last 3 to 4; with a
        // single match both ranges coincide and the same spans are set twice.
        int firstStar = name.indexOf(keyword);
        int firstEnd = firstStar + keyword.length();
        builder.setSpan(new ForegroundColorSpan(color), firstStar, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(size, true), firstStar, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int lastStar = name.lastIndexOf(keyword);
        int lastEnd = lastStar + keyword.length();
        builder.setSpan(new ForegroundColorSpan(color), lastStar, lastEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(size, true), lastStar, lastEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 单个关键字变色字体并调整大小
     *
     * @param text    原文本
     * @param keyword 关键字
     * @param color   关键字颜色
     * @param size    关键字字号（dip）
     * @return 设置好样式的文本
     */
    public static SpannableStringBuilder highlight(String text, String keyword, int color, int size) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Only the first occurrence is styled; for "Total 3" and keyword "3" the range is 6 to 7.
        int start = text.indexOf(keyword);
        int end = start + keyword.length();
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
     }

    /**
     * 多个关键字变色
     *
     * @param text     原文本
     * @param keywords 关键字
     * @param color    关键字颜色
     * @param size     关键字字号（dip）
     * @return 设置好样式的文本
     */
    public static SpannableStringBuilder highlightAll(String text, String[] keywords, int color, int size) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Each keyword styles only its first occurrence, and overlapping keywords stack spans on
        // the shared characters.
        for (String key : keywords) {
            int start = text.indexOf(key);
            int end = start + key.length();
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 数字和字符变色 + 大小
     *
     * @param text     原文本
     * @param norColor 非数字字符颜色
     * @param numColor 数字与小数点颜色
     * @param norSize  非数字字符字号（dip）
     * @param numSize  数字与小数点字号（dip）
     * @return 设置好样式的文本
     */
    public static SpannableStringBuilder colorizeNumbers(String text, int norColor, int numColor, int norSize, int numSize) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int index = 0;
        for (; index < text.length(); index++) {
            // For "12.5kg", indices 0 to 3 (digits by Character.isDigit, plus the dot) get the
            // number style and indices 4 to 5 get the normal style; each character receives
            // exactly one color span and one size span.
            if (!Character.isDigit(text.charAt(index)) && !".".equals("" + text.charAt(index))) {
                builder.setSpan(new ForegroundColorSpan(norColor), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(norSize, true), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(numColor), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(numSize, true), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }
}
