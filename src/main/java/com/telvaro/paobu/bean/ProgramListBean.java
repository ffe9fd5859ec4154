/*
 * Holds a title with minimum and maximum speed and slope; the title-only constructor leaves all
 * four limits at 0.
 */
package com.telvaro.paobu.bean;

public class ProgramListBean {
    public String title;
    public float minSpeed;
    public float maxSpeed;

    public float minSlope;
    public float maxSlope;

    public ProgramListBean() {
    }

    public ProgramListBean(String title) {
        this.title = title;
    }
}
