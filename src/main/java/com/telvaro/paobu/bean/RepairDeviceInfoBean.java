/*
 * Four fields only: product id, model and name as strings, plus buyTime as a long number.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;

/**
 * 描述：维修模块的商品信息
 */
public class RepairDeviceInfoBean implements Serializable {
    public String productId;
    public String productModel;
    public String productName;
    public long buyTime;
}
