package com.telvaro.paobu.bean.sportPrescription;

import java.io.Serializable;
import java.util.List;

public class HistoryPreListBean implements Serializable {
    /** One page of the user's prescription reports, newest first. */
    private List<HistoryPre> list;

    public List<HistoryPre> getList() {
        return list;
    }

    public static class HistoryPre implements Serializable {
        /** Id of the prescription the report belongs to. */
        private int id;
        private String createTime;
        public int getId() {
            return id;
        }
        private int status;
        public String getCreateTime() {
            return createTime;
        }
        public int getStatus() {
            return status;
        }
    }
}
