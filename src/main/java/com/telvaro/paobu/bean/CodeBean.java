/*
 * A code with a name and cover, plus an isSelected flag that defaults to false.
 */
package com.telvaro.paobu.bean;

/**
 * 编码对象
 */
public class CodeBean {
    public String code;
    public String name;
    public String cover;

    public boolean isSelected;
}
