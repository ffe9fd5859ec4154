/*
 * Carries one of three states, PUBLISH, DELETE or JUMP_FIND, with an optional id string.
 */
package com.telvaro.paobu.event;

/**
 * 这是用于标记动态状态的事件
 */
public class DynamicStateEvent {

    public enum DynamicState{
        PUBLISH,DELETE,JUMP_FIND;
    }
    private DynamicState dynamicState;
    private String dynamicId;

    /**
     * This form leaves dynamicId null; use the two-argument constructor or setDynamicId when an id
     * is needed.
     */
    public DynamicStateEvent(DynamicState dynamicState) {
        this.dynamicState = dynamicState;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public DynamicState getDynamicState() {
        return dynamicState;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicState(DynamicState dynamicState) {
        this.dynamicState = dynamicState;
    }

    public DynamicStateEvent(DynamicState dynamicState, String dynamicId) {
        this.dynamicId = dynamicId;
        this.dynamicState = dynamicState;
    }
}
