/*
 * Holds one exchange-history record in public fields and derives a display label from the type
 * code and a completion flag from the state code.
 */
package com.telvaro.paobu.bean;

public class ExchangeHistoryBean {
    public String orderNo;
    public String effectiveTime;
    public String type;
    public String state;
    public String failureTime;
    public String packageTitle;


    public String getOrderStr(){
        // Type "1" picks the order-number label and any other type, null included, picks the code
        // label; a null orderNo is appended as the text "null".
        return ("1".equals(this.type) ? "订单号：" : "兑换码：") + orderNo;
    }

    /**
     * 是否为兑换完成的
     * @return
     */
    public boolean isComplete(){
        return "3".equals(this.state);
    }
}
