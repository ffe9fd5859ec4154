/*
 * Pairs a has-report flag with a report id.
 */
package com.telvaro.paobu.bean.train;

public class TrainScheduleBean {

    public boolean hasReport;
    public int trainReportId;
}
