/*
 * Summary of one repair entry: id, subject, machine type, contact phone, fault text, creation time
 * and status.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

public class RepairItemData implements Serializable {
    public String id;

    /**
     * 主题
     */
    public String subject;

    /**
     * 机器类型
     */
    public String name;
    /**
     * 联系人电话
     */
    public String contactTel;
    /**
     * 故障情况
     */
    public String problemDesc;


    /**
     * 创建时间
     */
    public long createTime;
    /**
     * status is a String, unlike the int state codes used by other repair beans.
     */
    public String status;
}
