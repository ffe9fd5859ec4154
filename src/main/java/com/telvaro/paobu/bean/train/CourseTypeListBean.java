package com.telvaro.paobu.bean.train;

import java.util.List;

public class CourseTypeListBean {// 训练课程列表 头部之下 的咧表 铺的内容bean
    /**
     * Category code held as a string, such as "1" or "2".
     */
    public String type; // x 课程分类 1-进阶版 2-白领版;
    public List<TypeBean> typeList;
}
