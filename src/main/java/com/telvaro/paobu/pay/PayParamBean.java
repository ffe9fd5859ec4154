/*
 * Carries the WeChat payment parameters that the server returns, deserialized with Gson and handed
 * to PayHelper.payByWeChat.
 */
package com.telvaro.paobu.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayParamBean implements Serializable {

    public String appid;
    public String noncestr;
    /**
     * The JSON key is "package", which is a Java keyword, so the field is renamed and mapped back
     * with SerializedName.
     */
    @SerializedName("package")
    public String packages;
    public String partnerid;
    public String prepayid;
    public String sign;
    /**
     * Kept as a long here; PayHelper converts it to a string for PayReq.
     */
    public long timestamp;

    @Override
    public String toString() {
        // timestamp is printed inside quotes like the string fields, although it is numeric.
        return "PayParamBean{" +
                "appid='" + appid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", packages='" + packages + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", sign='" + sign + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
