/*
 * Wraps one public string id, which the only constructor takes.
 */
package com.telvaro.paobu.bean;

public class WeekItem {

    public String id;

    public WeekItem(String id) {
        this.id = id;
    }
}
