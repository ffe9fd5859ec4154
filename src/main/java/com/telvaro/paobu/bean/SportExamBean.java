/*
 * Public gender code and grade string, both set by the constructor.
 */
package com.telvaro.paobu.bean;

public class SportExamBean {
    public int gender;
    public String grade;

    public SportExamBean(int gender, String grade) {
        this.gender = gender;
        this.grade = grade;
    }

}
