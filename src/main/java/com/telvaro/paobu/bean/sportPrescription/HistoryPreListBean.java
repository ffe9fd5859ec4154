package com.telvaro.paobu.bean.sportPrescription;

import java.io.Serializable;

public class HistoryPreListBean implements Serializable {
    public static class HistoryPre implements Serializable {
        private String createTime;
        private int status;
        public String getCreateTime() {
            return createTime;
        }
        public int getStatus() {
            return status;
        }
    }
}
