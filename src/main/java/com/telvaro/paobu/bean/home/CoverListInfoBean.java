package com.telvaro.paobu.bean.home;

import java.util.List;
import java.io.Serializable;

public class CoverListInfoBean implements Serializable {
    private List<CoverListInfoBean.CoverInfo> list;
    public List<CoverListInfoBean.CoverInfo> getList() {
        return list;
    }
    public static class CoverInfo implements Serializable {
        private String title;
        private String linkUrl;
        private int id;
        private String coverNew;
        private String visits;
        private String releaseTime;
        public String getTitle() {
            return title;
        }
        public String getLinkUrl() {
            return linkUrl;
        }
        public int getId() {
            return id;
        }
        public String getCoverNew() {
            return coverNew;
        }
        public String getVisits() {
            return visits;
        }
        public String getReleaseTime() {
            return releaseTime;
        }
    }
}
