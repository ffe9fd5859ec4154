/*
 * Event holding an operation type and its weeks; the no-argument constructor leaves weeks null and
 * type 0, which means delete.
 */
package com.telvaro.paobu.event;

import java.util.List;

public class DeleteOrCopyWeekEvent{
    public List<Integer> weeks;
    // 0 删除操作 1 复制操作
    public int type;

    public DeleteOrCopyWeekEvent(int type , List<Integer> weeks){
        this.type = type;
        this.weeks = weeks;
    }
    public DeleteOrCopyWeekEvent(){}
}
