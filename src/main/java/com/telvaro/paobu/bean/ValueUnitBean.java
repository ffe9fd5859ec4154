/*
 * Pairs a value string with its unit; the only constructor takes both.
 */
package com.telvaro.paobu.bean;

public class ValueUnitBean {

    public String value;

    public String unit;

    public ValueUnitBean(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
