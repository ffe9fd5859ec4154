package com.telvaro.paobu.defineView.selectcodeView;

import com.telvaro.utils.PinYin;

/**
 * 汉字转拼音（小写、无声调），用于按国家名首字母分组。
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * 整段文字的拼音，如 "中国" 为 "zhongguo"；非汉字原样保留
     */
    public String getSelling(String chs) {
        return chs == null ? "" : PinYin.getInstance().getPinyin(chs);
    }
}
