package com.telvaro.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Hanyu pinyin of Chinese text (lower case, no tone marks), through pinyin4j. Characters that are
 * not Chinese stay as they are; a character with several readings takes its first.
 */
public class PinYin {

    private static final PinYin INSTANCE = new PinYin();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinYin() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinYin getInstance() {
        return INSTANCE;
    }

    /** "中国" gives "zhongguo". */
    public String getPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(getPinyin(text.charAt(i)));
        }
        return sb.toString();
    }

    /** '中' gives "zhong", 'a' gives "a". */
    public String getPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            return readings == null || readings.length == 0 ? String.valueOf(c) : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return String.valueOf(c);
        }
    }

    /**
     * The key names are sorted by: each Chinese character's pinyin followed by a space, so that
     * "李" ("li ") sorts before "李安" ("li an ") and before Latin text starting "lia".
     */
    public String getCompPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String pinyin = getPinyin(c);
            sb.append(pinyin);
            if (!pinyin.equals(String.valueOf(c))) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
