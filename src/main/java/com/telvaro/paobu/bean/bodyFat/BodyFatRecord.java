/*
 * Pairs two body-fat measurements, one held as before and one as data, so callers can read both
 * together; either reference stays null until it is set.
 */
package com.telvaro.paobu.bean.bodyFat;

public class BodyFatRecord {

    private BodyFatDetailInfo before;
    private BodyFatDetailInfo data;

    public BodyFatDetailInfo getBefore() {
        return before;
    }

    public BodyFatDetailInfo getData() {
        return data;
    }

    public void setBefore(BodyFatDetailInfo before) {
        this.before = before;
    }

    public void setData(BodyFatDetailInfo data) {
        this.data = data;
    }
}
