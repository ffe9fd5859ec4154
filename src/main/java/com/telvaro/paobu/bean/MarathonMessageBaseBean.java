/*
 * Message envelope with msg, code, type and an untyped data payload left as Object.
 */
package com.telvaro.paobu.bean;

public class MarathonMessageBaseBean {

    public String msg;
    public Object data;
    public String type;
    public int code;

}
