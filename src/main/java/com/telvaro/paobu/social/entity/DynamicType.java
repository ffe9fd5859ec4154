package com.telvaro.paobu.social.entity;

/**
 * Declaration order fixes ordinal(), so inserting or reordering constants shifts those numbers.
 */
public enum DynamicType {
    /**
     * 默认 文章类型
     */
    DYNAMIC_DEFAULT,
    /**
     * 运动报告 分享类型
     */
    DYNAMIC_SPORT_REPORT,
    /**
     * 直播回放 分享类型
     */
    DYNAMIC_LIVE,
    /**
     * 课程 分享类型
     */
    DYNAMIC_COURSE,
    /**
     * 运动 分析类型
     */
    DYNAMIC_SPORT,
    /**
     * 运动技能 类型
     */
    DYNAMIC_ACTION
}
