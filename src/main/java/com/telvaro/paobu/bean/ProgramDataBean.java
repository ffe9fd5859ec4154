/*
 * Holds a program's id, title, cover, introduction, sport time and three lists of KeyValueBean
 * entries. It turns the speed and drag entries into Float lists, and converToOldBean maps it onto
 * a ProgramBean built from the speed entries.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgramDataBean implements Serializable {
    public int id;
    public String title;
    public String cover;
    public String introduction;
    public List<KeyValueBean> speedList;
    public List<KeyValueBean> slopeList;
    public List<KeyValueBean> dragList;
    public int sportTime;

    @Override
    public String toString() {
        // Leaves out id and sportTime.
        return "ProgramDataBean{" +
                "title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", introduction='" + introduction + '\'' +
                ", speedList=" + speedList +
                ", slopeList=" + slopeList +
                ", dragList=" + dragList +
                '}';
    }

    /**
     * A null dragList gives an empty list; otherwise there is one Float per entry's value, in list
     * order.
     */
    public ArrayList<Float> getDragSectionList(){
        ArrayList<Float> drags = new ArrayList<>();
        if (dragList != null) {
            for (KeyValueBean dragValue : dragList) {
                drags.add(Float.valueOf(dragValue.value));
            }
        }
        return drags;
    }

    public ArrayList<Float> getSpeedSectionList(){
        ArrayList<Float> speeds = new ArrayList<>();
        if (speedList != null) {
            for (KeyValueBean speedValue : speedList) {
                speeds.add(Float.valueOf(speedValue.value));
            }
        }
        return speeds;
    }

    /**
     * Maps title, introduction and cover to name, desc and logo, and the speed values to
     * sectionList. programType and totalTime stay at their defaults, and the slope and drag lists
     * are not carried over.
     */
    public ProgramBean converToOldBean() {
        ProgramBean bean = new ProgramBean();
        bean.name = title;
        bean.desc = introduction;
        bean.logo = cover;
        ArrayList<Float> speeds = new ArrayList<>();
        for (KeyValueBean speedValue : speedList) {
            speeds.add(Float.valueOf(speedValue.value));
        }
        bean.sectionList = speeds;
        return bean;
    }
}
