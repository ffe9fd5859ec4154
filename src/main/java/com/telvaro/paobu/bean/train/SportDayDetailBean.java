package com.telvaro.paobu.bean.train;

import java.io.Serializable;

public class SportDayDetailBean implements Serializable {// 具体运动安排
    public String sportDate;//x 日期
    /**
     * 1 is Monday, 2 is Tuesday, and so on.
     */
    public int weekDay;//x sportDay 周几运动（1=周一、2=周二。。。）
    public int sportDay;//x sportDay 选中情况(1=选中，0=未选中)
    public String content;//sportContent 运动类别uuid两者依次对应
    public int oper;//x 运动第占周几天（第1天、第几天以此类推
}
