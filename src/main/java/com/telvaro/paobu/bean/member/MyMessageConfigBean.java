/*
 * Holds the option lists, one List of DataDictBean per profile category, as public fields. Each
 * list is null until assigned.
 */
package com.telvaro.paobu.bean.member;

import com.telvaro.paobu.bean.DataDictBean;

import java.util.List;

public class MyMessageConfigBean {
    //运动频率
    public List<DataDictBean> sportType;
    //智能设备
    public List<DataDictBean> deviceType;
    //运动目标
    public List<DataDictBean> mainTarget;
    //运动兴趣
    public List<DataDictBean> interest;
    //运动场景
    public List<DataDictBean> sportsScene;
}
