/*
 * One calendar span of daily training results with a reminder time.
 */
package com.telvaro.paobu.bean.train;

import java.util.ArrayList;

public class AiTrainCalendarBean {
    public String reminderTime;
    public long startDate;
    public long endDate;
    public ArrayList<AiTrainDayBean> list;
}
