package com.telvaro.paobu.bean.bodyFat;

import java.util.List;
import java.io.Serializable;

public class BodyFatRecordList implements Serializable {
    private List<BodyFatDetailInfo> list;
    private int totalPage;
    public List<BodyFatDetailInfo> getList() {
        return list;
    }
    public int getTotalPage() {
        return totalPage;
    }
}
