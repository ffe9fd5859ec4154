/*
 * Pairs a sport-type label with a float longTime value in public fields.
 */
package com.telvaro.paobu.bean;

public class EquipHobbyBean {

    public String sportType;

    public float longTime;

}
