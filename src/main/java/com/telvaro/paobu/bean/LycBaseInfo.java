/*
 * Holds eleven public String fields used as a sport record header, covering display texts,
 * distance with its unit and the user's nickname; nothing is parsed.
 */
package com.telvaro.paobu.bean;

public class LycBaseInfo {

    public String createTimeShow;

    public String data;

    public String deviceModel;

    public String distance;

    public String fieldName;

    public String nickName;

    public String portrait;

    public String sportMode;

    public String sportNum;

    public String sportTypeShow;

    public String unit;

}
