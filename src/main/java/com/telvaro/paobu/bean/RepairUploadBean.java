/*
 * Collects what a user enters for a repair request: subject, contacts, address, problem text,
 * product details and purchase time, plus picture and video lists.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

import com.telvaro.paobu.utils.DateUtils;

public class RepairUploadBean implements Serializable {
    //主题
    public String subject;
    //报修人
    public String contact;
    //地址
    public String address;
    //联系人
    public String contactUser;
    //联系电话
    public String contactTel;
    //描述
    public String problemDesc;
    public long buyTime;
    public String name;
    //照片
    public List<UploadMediaBean> pictureList;
    //视频
    public List<UploadMediaBean> videoList;
    public String id;
    public String productId;
    public String productModel;
    public String productName;

    /**
     * Passes buyTime to DateUtils.formatTime with the yyyy/MM/dd pattern; an unset buyTime passes
     * 0.
     */
    public String getBuyTimeStr(){
        return DateUtils.formatTime("yyyy/MM/dd", buyTime);
    }

}
