/*
 * A calendar range of daily training results between two timestamps.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class MarathonTrainCalendarBean {
    public long startDate;
    public long endDate;
    public List<AiTrainDayBean> list;
}
