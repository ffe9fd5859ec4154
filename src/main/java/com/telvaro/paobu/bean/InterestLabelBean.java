package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class InterestLabelBean implements Serializable {
    private List<InterestLabelBean.LabelInfo> labels;
    public List<InterestLabelBean.LabelInfo> getLabels() {
        return labels;
    }
    public static class LabelInfo implements Serializable {
        private boolean status;
        private String title;
        private int id;

        public LabelInfo() {
        }

        public LabelInfo(int id, String title) {
            this.id = id;
            this.title = title;
        }

        public boolean isStatus() {
            return status;
        }
        public void setStatus(boolean status) {
            this.status = status;
        }
        public String getTitle() {
            return title;
        }
        public int getId() {
            return id;
        }
    }
}
