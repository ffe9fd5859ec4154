/*
 * One checklist row: content and sportRequirement texts, an int selectState kept beside the
 * boolean isSelect, and a showWarn flag; both booleans start false.
 */
package com.telvaro.paobu.bean;

public class SportPrescriptionCheckBean {
    public boolean isSelect = false;
    /**
     * 展示警告
     */
    public boolean showWarn = false;
    public int selectState;
    public String content;

    public String sportRequirement;

    public SportPrescriptionCheckBean() {
    }

    public SportPrescriptionCheckBean(String content) {
        this.content = content;
    }

}
