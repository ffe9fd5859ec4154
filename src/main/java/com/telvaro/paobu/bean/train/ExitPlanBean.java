package com.telvaro.paobu.bean.train;

public class ExitPlanBean {
    public int reportId;//用户计划报告id
    /**
     * Both ids default to 0 when not set.
     */
    public int planId;//新创建专项计划id （自建课后退出返回值）
}
