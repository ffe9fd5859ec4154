package com.telvaro.paobu.bean;

import com.telvaro.paobu.bean.home.CourseListInfoBean;
import java.util.List;
import java.io.Serializable;

public class MyCollectionCourse implements Serializable {
    private List<CourseListInfoBean.CourseInfo> row;
    public List<CourseListInfoBean.CourseInfo> getRow() {
        return row;
    }
}
