/*
 * Public-field holder for a product's manual, guidance, install and repair videos, id and name.
 */
package com.telvaro.paobu.bean;

import java.util.ArrayList;

public class BaikeBean {
    public String operatingManual;//说明书url
    public String operatingManualFileName;//说明书文件名
    public BaikeVideoBean guidanceVideo;
    public BaikeVideoBean installVideo;
    public ArrayList<BaikeVideoBean> maintainRepairTutorialVideo;
    public String id;//商品id
    public String deviceName;//商品名称
}
