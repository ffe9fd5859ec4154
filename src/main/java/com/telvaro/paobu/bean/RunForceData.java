/*
 * Holds a running-force result: a completion count with its percentage, a sex code, and a series
 * of time and force-value samples. Unlike most beans here, the fields are private and reached only
 * through getters and setters. Each of those reads or writes one field with no checks or
 * conversion, so the data is stored exactly as it was set.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class RunForceData {

    /**
     * runSex : 1
     * runValues : [{"time":"10","runForceValue":11},{"time":"11","runForceValue":22},{"time":"12","runForceValue":255},{"time":"13","runForceValue":34},{"time":"14","runForceValue":85},{"time":"15","runForceValue":64},{"time":"16","runForceValue":11},{"time":"17","runForceValue":16},{"time":"18","runForceValue":18},{"time":"19","runForceValue":13},{"time":"20","runForceValue":30},{"time":"21","runForceValue":11},{"time":"22","runForceValue":18},{"time":"23","runForceValue":22},{"time":"24","runForceValue":25},{"time":"25","runForceValue":24},{"time":"26","runForceValue":18},{"time":"27","runForceValue":16},{"time":"28","runForceValue":12}]
     */
    /**
     * comRun : 500
     * comRunPercent : 0.80
     */

    private int comRun;
    /**
     * The percentage is a String, so it must be parsed before any arithmetic, and the caller has
     * to handle null or malformed text.
     */
    private String comRunPercent;
    private int runSex;
    /**
     * Null until setRunValues is called; the getter returns the stored list itself, not a copy.
     */
    private List<RunForce> runValues;

    public int getComRun() {
        return comRun;
    }

    public void setComRun(int comRun) {
        this.comRun = comRun;
    }

    public String getComRunPercent() {
        return comRunPercent;
    }

    public void setComRunPercent(String comRunPercent) {
        this.comRunPercent = comRunPercent;
    }

    public int getRunSex() {
        return runSex;
    }

    public void setRunSex(int runSex) {
        this.runSex = runSex;
    }

    public List<RunForce> getRunValues() {
        return runValues;
    }

    public void setRunValues(List<RunForce> runValues) {
        this.runValues = runValues;
    }

    /**
     * One sample. time is a String, so ordering samples by it compares text, where "9" sorts after
     * "10", unless it is parsed to a number first.
     */
    public static class RunForce {
        /**
         * time : 10
         * runForceValue : 11
         */

        private String time;
        private int runForceValue;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getRunForceValue() {
            return runForceValue;
        }

        public void setRunForceValue(int runForceValue) {
            this.runForceValue = runForceValue;
        }
    }
}
