/*
 * Describes one timed step of a device course video in public mutable fields, which a single
 * eight-argument constructor fills and toString prints.
 */
package com.telvaro.paobu.bean;

public class DeviceCourseVideoStep {

    public String section;

    public String progress;

    public int startSecond;

    public int endSecond;

    public String actionName;

    public float rpm;

    public float ftp;

    public String fixedDrag;

    /**
     * Arguments are positional, and rpm and ftp are both floats, so swapping them still compiles;
     * startSecond and endSecond are stored exactly as given.
     */
    public DeviceCourseVideoStep(String section, String progress, int startSecond, int endSecond, String actionName, float rpm, float ftp, String fixedDrag) {
        this.section = section;
        this.progress = progress;
        this.startSecond = startSecond;
        this.endSecond = endSecond;
        this.actionName = actionName;
        this.rpm = rpm;
        this.ftp = ftp;
        this.fixedDrag = fixedDrag;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and numbers without them, so a null string
        // shows as 'null'.
        return "DeviceCourseVideoStep{" +
                "section='" + section + '\'' +
                ", progress='" + progress + '\'' +
                ", startSecond=" + startSecond +
                ", endSecond=" + endSecond +
                ", actionName='" + actionName + '\'' +
                ", rpm=" + rpm +
                ", ftp=" + ftp +
                ", fixedDrag='" + fixedDrag + '\'' +
                '}';
    }
}
