/*
 * Pairs a float number with an isChecked flag; each new instance starts unchecked, and toString
 * prints both fields.
 */
package com.telvaro.paobu.bean;

public class NodeBean {

    public NodeBean(float number) {
        this.number = number;
        this.isChecked = false;
    }

    public boolean isChecked;

    public float number;


    @Override
    public String toString() {
        return "NodeBean{" +
                "isChecked=" + isChecked +
                ", number=" + number +
                '}';
    }
}
