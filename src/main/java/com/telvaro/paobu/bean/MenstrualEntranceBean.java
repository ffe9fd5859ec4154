package com.telvaro.paobu.bean;

/**
 * Holds one int field, entrance, which reads as 0 when never set.
 */
public class MenstrualEntranceBean {

    public int entrance;

}
