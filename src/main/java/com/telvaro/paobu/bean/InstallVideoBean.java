/*
 * Describes one install video by source id, title, cover, an int duration and an int needVip
 * value.
 */
package com.telvaro.paobu.bean;

public class InstallVideoBean {

    public String videoSourceId;
    public String courseTitle;
    public String courseCover;
    public int duration;
    public int needVip;
}
