package com.telvaro.paobu.bean;

// 百科商品型号
public class BaikeModelBean {
    /**
     * Model entry of a product. id is the model id.
     */
    public String id;//商品型号id
    public String deviceName;//商品名称
    public String model;//商品型号名称
    public String avatar;//商品图
}
