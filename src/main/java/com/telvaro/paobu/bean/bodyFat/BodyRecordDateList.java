package com.telvaro.paobu.bean.bodyFat;

import java.util.List;
import java.io.Serializable;

public class BodyRecordDateList implements Serializable {
    private List<BodyRecordDateList.BodyRecordDateInfo> list;
    private String startTime;
    public List<BodyRecordDateList.BodyRecordDateInfo> getList() {
        return list;
    }
    public String getStartTime() {
        return startTime;
    }
    public static class BodyRecordDateInfo implements Serializable {
        private String date;
        public String getDate() {
            return date;
        }
    }
}
