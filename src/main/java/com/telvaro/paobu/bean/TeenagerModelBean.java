/*
 * Carries one int teenager mode type, 0 when never assigned.
 */
package com.telvaro.paobu.bean;

public class TeenagerModelBean {

    /**
     * 青少年模式类型
     */
    public int teenagerModel;
}
