package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class SearchBean implements Serializable {
    private List<SearchBean.ResultBean> list;
    public List<SearchBean.ResultBean> getList() {
        return list;
    }
    public static class ResultBean implements Serializable {
        private String title;
        private int id;
        public ResultBean() {
        }
        public ResultBean(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }
        public int getId() {
            return id;
        }
    }
}
