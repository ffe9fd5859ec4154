package com.telvaro.paobu.sport;

/**
 * Callbacks for each stage of an outdoor workout session.
 */
public interface OutdoorSportListener {
    void prepareSport(); //准备运动

    void startSport(); //开始运动

    void pauseSport();   //暂停运动

    void resumeSport(); // 重新运动

    void finishSport(); //完成运动
}
