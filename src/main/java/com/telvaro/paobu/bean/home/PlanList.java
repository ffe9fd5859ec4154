/*
 * One entry of a course plan: three text fields set through the constructor and replaceable by
 * setters. CourseLiveInfo holds a list of these.
 */
package com.telvaro.paobu.bean.home;

import java.io.Serializable;

public class PlanList implements Serializable {
    private String content;
    private String time;
    private String advice;

    /**
     * The argument order is content, time, advice. All three are Strings, so swapped arguments
     * still compile.
     */
    public PlanList(String content, String time, String advice) {
        this.content = content;
        this.time = time;
        this.advice = advice;
    }

    public String getAdvice() {
        return advice;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }


    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
