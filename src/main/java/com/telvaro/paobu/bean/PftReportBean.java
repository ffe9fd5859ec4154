/*
 * Describes one report entry as seven strings: id, type texts and icon, creation time and url.
 */
package com.telvaro.paobu.bean;

public class PftReportBean {
    public String createTime;

    public String id;

    public String type;

    public String typeIcon;

    public String typeTip;

    public String typeTitle;

    public String url;

}
