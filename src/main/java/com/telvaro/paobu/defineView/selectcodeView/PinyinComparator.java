package com.telvaro.paobu.defineView.selectcodeView;

import com.telvaro.paobu.bean.AreaCodeBean;

import java.util.Comparator;

/**
 * 国家/地区按首字母排序：“常用”分组排在字母之前；同一字母内保持原有顺序（排序是稳定的）。
 */
public class PinyinComparator implements Comparator<AreaCodeBean> {

    public static final String COMMON = "常用";

    @Override
    public int compare(AreaCodeBean o1, AreaCodeBean o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        boolean c1 = COMMON.equals(l1);
        boolean c2 = COMMON.equals(l2);
        if (c1 != c2) {
            return c1 ? -1 : 1;
        }
        return String.valueOf(l1).compareTo(String.valueOf(l2));
    }
}
