/*
 * Serializable holder for an absence count, a message, a notice flag, and id, plan and current
 * strings, read and written through getters and setters.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class AbsenceClassNum implements Serializable {
    /**
     * Boxed Integer, so it can be null when unset, unlike notice, which defaults to false.
     */
    private Integer absenceClassNum;
    private String  current;
    private String  id;
    private String  message;
    private boolean notice;
    private String  planId;

    public Integer getAbsenceClassNum() {
        return absenceClassNum;
    }

    public String getCurrent() {
        return current;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPlanId() {
        return planId;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setAbsenceClassNum(Integer absenceClassNum) {
        this.absenceClassNum = absenceClassNum;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
