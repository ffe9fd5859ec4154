package com.telvaro.paobu.bean;

import java.util.List;

/**
 * Combines a LycBaseInfo header, title/value rows and TrainSetBean rows with cadence figures;
 * cadenceArr and cadenceTimeArr are single strings, not lists.
 */
public class LycSportDetailBean {

    public String avgCadence;

    public LycBaseInfo baseInfo;

    public String cadenceArr;

    public String cadenceTimeArr;

    public List<TitleValueBean> dataList;

    public String maxCadence;

    public List<TrainSetBean> runInfoList;

}
