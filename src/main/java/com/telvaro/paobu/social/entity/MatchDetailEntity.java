/*
 * Wraps one MatchEntity as data; toString prints it through string concatenation, giving "null"
 * when unset.
 */
package com.telvaro.paobu.social.entity;

import java.io.Serializable;

public class MatchDetailEntity implements Serializable {

    private MatchEntity data;

    public MatchEntity getData() {
        return data;
    }

    public void setData(MatchEntity data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MatchDetailEntity{" +
                "data=" + data +
                '}';
    }
}
