package com.telvaro.paobu.bean;

import java.util.List;

/**
 * Top-level statistics record that combines aerobic and anaerobic StatTrainBean totals, a data
 * comparison, per-equipment entries, longTime lists, the sport overview and an int curType.
 */
public class StatBean {

    public StatTrainBean aerobicTrain;

    public StatTrainBean anaerobicTrain;

    public int curType;

    public StatDataCompareBean dataCompare;

    public List<EquipHobbyBean> equipHobbyList;

    public LongTimeListBean longTime;

    public SportOverviewBean sportOverview;

}
