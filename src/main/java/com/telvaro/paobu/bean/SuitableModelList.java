package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class SuitableModelList implements Serializable {
    private List<SuitableModelList.SuitableModelInfo> applicableModels;
    public List<SuitableModelList.SuitableModelInfo> getApplicableModels() {
        return applicableModels;
    }
    public static class SuitableModelInfo implements Serializable {
        private String type;
        private String applicableModels;
        private String tips;
        public String getType() {
            return type;
        }
        public String getApplicableModels() {
            return applicableModels;
        }
        public String getTips() {
            return tips;
        }
    }
}
