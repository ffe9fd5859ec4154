package com.telvaro.paobu.bean;

/**
 * 户外跑-轨迹对象实体类
 */
public class OutDoorSportBean {
}
