/*
 * Holds a single public int, physicalTested, which reads 0 until assigned.
 */
package com.telvaro.paobu.bean;

/**
 * 是否进行过体测
 */
public class PhysicalTestedBean {

    public int physicalTested;
}
