/*
 * Event carrying the chosen day's timestamp; the no-argument constructor leaves it at 0.
 */
package com.telvaro.paobu.event;

//选择日期事件
public class SelectDayEvent {
    public long selectTimeStamp;

    public SelectDayEvent() {
    }

    public SelectDayEvent(long selectTimeStamp) {
        this.selectTimeStamp = selectTimeStamp;
    }
}
