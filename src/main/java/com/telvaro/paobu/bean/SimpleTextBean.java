/*
 * Text item with an optional code and selection flag, built through one of three constructors.
 */
package com.telvaro.paobu.bean;

public class SimpleTextBean {
    public String content;//内容
    public boolean isSelect;//选中
    public String code;

    /**
     * Leaves isSelect false.
     */
    public SimpleTextBean(String content, String code) {
        this.content = content;
        this.code = code;
    }

    /**
     * Leaves code null.
     */
    public SimpleTextBean(String content, boolean isSelect) {
        this.content = content;
        this.isSelect = isSelect;
    }

    public SimpleTextBean(String content, boolean isSelect, String code) {
        this.content = content;
        this.isSelect = isSelect;
        this.code = code;
    }
}
