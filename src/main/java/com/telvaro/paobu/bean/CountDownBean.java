/*
 * Pairs a countdown's display text with its count in seconds; the no-argument constructor leaves
 * them null and 0.
 */
package com.telvaro.paobu.bean;

public class CountDownBean {

    public CountDownBean(String countStr, long countSec) {
        this.countStr = countStr;
        this.countSec = countSec;
    }

    public CountDownBean() {
    }

    public String countStr;
    public long countSec;
}
