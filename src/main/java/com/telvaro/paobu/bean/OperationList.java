package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class OperationList implements Serializable {
    public static class OperationTypeBean implements Serializable {
        private List<OperationList.OperationStepBean> content;
        public List<OperationList.OperationStepBean> getContent() {
            return content;
        }
    }
    public static class OperationStepBean implements Serializable {
        private int level;
        private String content;
        private List<String> imgUrls;
        public int getLevel() {
            return level;
        }
        public String getContent() {
            return content;
        }
        public List<String> getImgUrls() {
            return imgUrls;
        }
    }
}
