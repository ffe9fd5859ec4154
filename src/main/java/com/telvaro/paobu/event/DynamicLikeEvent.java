/*
 * Pairs a DynamicLike object with the id string it belongs to; the constructor sets both, and
 * setters can replace either.
 */
package com.telvaro.paobu.event;

import com.telvaro.paobu.bean.DynamicLike;

/**
 * 这是用户点赞的或者取消点赞的事件
 */
public class DynamicLikeEvent {
    private DynamicLike dynamicLike;
    private String dynamicId;

    /**
     * Neither argument is checked for null.
     */
    public DynamicLikeEvent(DynamicLike dynamicLike, String dynamicId) {
        this.dynamicLike = dynamicLike;
        this.dynamicId = dynamicId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public DynamicLike getDynamicLike() {
        return dynamicLike;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicLike(DynamicLike dynamicLike) {
        this.dynamicLike = dynamicLike;
    }
}
