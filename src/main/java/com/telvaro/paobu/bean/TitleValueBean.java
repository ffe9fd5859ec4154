/*
 * Pairs a title string with a value string.
 */
package com.telvaro.paobu.bean;

public class TitleValueBean {

    public String title;

    public String value;

}
