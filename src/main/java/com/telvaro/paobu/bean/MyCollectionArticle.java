package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.home.CoverListInfoBean;
import java.util.List;
import java.io.Serializable;

public class MyCollectionArticle implements Serializable {
    private List<CoverListInfoBean.CoverInfo> row;
    public List<CoverListInfoBean.CoverInfo> getRow() {
        return row;
    }
}
