package com.telvaro.paobu.bean;

import java.util.List;
import java.io.Serializable;

public class ManufacturerList implements Serializable {
    private List<ManufacturerList.Manufacturer> list;
    public List<ManufacturerList.Manufacturer> getList() {
        return list;
    }
    public static class Manufacturer implements Serializable {
        private String description;
        private String name;
        private String code;
        public String getDescription() {
            return description;
        }
        public String getName() {
            return name;
        }
        public String getCode() {
            return code;
        }
    }
}
