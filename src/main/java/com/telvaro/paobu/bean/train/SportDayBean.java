/*
 * One plan week's daily sport schedule; week starts at 1.
 */
package com.telvaro.paobu.bean.train;

import java.io.Serializable;
import java.util.List;

public class SportDayBean implements Serializable {// 周几运动安排
    public int week = 1;//x  周数
    public List<SportDayDetailBean> sportDayList;
}
