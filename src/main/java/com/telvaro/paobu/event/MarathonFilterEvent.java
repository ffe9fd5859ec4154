/*
 * Holds two public selection code strings and an int codeType that says which kind of id the codes
 * are.
 */
package com.telvaro.paobu.event;

/**
 * 这是去往赛事报名页的跳转事件
 */
public class MarathonFilterEvent {

    public String selectCode1;
    public String selectCode2;
    public int codeType;//选择的是js_id还是city_id

    public MarathonFilterEvent(String selectCode1, String selectCode2, int codeType) {
        this.selectCode1 = selectCode1;
        this.selectCode2 = selectCode2;
        this.codeType = codeType;
    }
}
